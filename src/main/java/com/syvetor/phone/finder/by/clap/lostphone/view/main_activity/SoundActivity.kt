package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdManager
import app.ui2.BaseActivity
import callback.NativeAdLoadLambda
import gc.OpenSoundDetailLambda
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import com.syvetor.phone.finder.by.clap.lostphone.R
import config.AdState
import contracts.IntentResultContract
import databinding.FragmentSoundBinding
import results.SoundResultCallback
import sounds.SoundSelectAdapter
import storage.PrefsHolder

class SoundActivity : BaseActivity<FragmentSoundBinding>() {
    var soundPosition=0
    var volume=0

    lateinit var adapter: SoundSelectAdapter


    override fun onBackPressed() {
        super.onBackPressed()
        // fromBackPressed lives in the companion object, so it outlasts this activity instance and
        // stays true until other code clears it.
        fromBackPressed=true

        this.getSharedPreferences("data", Context.MODE_PRIVATE).also {sharedPreferences->
            sharedPreferences.edit().also {
                // Counts every back press, including taps on imgBack, which route through
                // onBackPressed. A missing key starts the count at 0.
                it.putInt("counts_back_home", sharedPreferences.getInt("counts_back_home",0)+1)
                it.apply()
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()

    }


    companion object {
        var fromBackPressed = false
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(IntentResultContract(), SoundResultCallback(this))

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentSoundBinding {
        return FragmentSoundBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter=SoundSelectAdapter(this@SoundActivity, OpenSoundDetailLambda(this))
        binding.rcSound.layoutManager=GridLayoutManager(this,2)
        binding.rcSound.adapter=adapter
        // Both saved values default to 0 when never written.
        soundPosition=PrefsHolder.prefs.getInt("SOUND_POSITION",0)
        volume=PrefsHolder.prefs.getInt("VOLUME",0)
        adapter.setSelectedPosition(soundPosition)
        binding.imgBack.setOnClickListener { onBackPressed() }
        // frAds is changed only when this check passes; otherwise it is left as laid out.
        if (f_2.f(this).c()) {
            // show the preloaded native ad, or request one when none is ready
            if (AdState.nativeEnabled) {
                val nativeAd=AdState.cachedNativeAd
                if (nativeAd!=null){
                    // The cast throws if the layout's root view is not a NativeAdView.
                    val adView=LayoutInflater.from(this).inflate(
                        R.layout.layout_native_small_buttom_bot,
                        null) as NativeAdView
                    // Cleared first so the container holds only one ad view.
                    binding.frAds.removeAllViews()
                    binding.frAds.addView(adView)
                    AdManager.getInstance().k(nativeAd,adView)

                }
                else{
                    AdManager.getInstance().j(this,NativeAdLoadLambda(this),getString(R.string.native_all))

                }

            } else {
                binding.frAds.removeAllViews()
                binding.frAds.visibility = View.GONE
            }
        }

    }

}
