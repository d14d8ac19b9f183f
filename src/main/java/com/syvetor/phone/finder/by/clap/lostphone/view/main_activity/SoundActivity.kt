/*
 * Shows a two-column grid of selectable sounds, with the saved sound position marked as selected,
 * and a small native ad when ad consent allows. Layout inflation and the initViews call come from
 * BaseActivity. Each back press raises a counter in the "data" preferences and sets the shared
 * fromBackPressed flag. Activity results from activityLauncher are passed to a CallbackDispatcher
 * built with this activity.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdManager
import app.ui2.BaseActivity
import callback.NativeAdLoadLambda
import gc.OpenSoundDetailLambda
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import config.AdState
import databinding.FragmentSoundBinding
import app.handlers.CallbackDispatcher
import sounds.SoundSelectAdapter
import prefs.PrefsHolder

class SoundActivity : BaseActivity<FragmentSoundBinding>() {
    /**
     * Read from "SOUND_POSITION" in initViews, default 0, and handed to the adapter as its
     * selected position.
     */
    var soundPosition=0
    /**
     * Read from "VOLUME" in initViews, default 0.
     */
    var volume=0

    /**
     * Assigned only in initViews; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SoundSelectAdapter


    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super returns; it is a static flag, so it stays true across instances until
        // other code resets it.
        fromBackPressed=true

        this.getSharedPreferences("data", Context.MODE_PRIVATE).also {sharedPreferences->
            sharedPreferences.edit().also {
                // A missing key counts as 0, so the first back press stores 1.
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
        /**
         * Lives in the companion object, so one value is shared by every SoundActivity instance in
         * the process.
         */
        var fromBackPressed = false
    }

    /**
     * Registered as a property initializer so it runs during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this))

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentSoundBinding {
        return FragmentSoundBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter=SoundSelectAdapter(this@SoundActivity, OpenSoundDetailLambda(this))
        binding.rcSound.layoutManager=GridLayoutManager(this,2)
        binding.rcSound.adapter=adapter
        soundPosition=PrefsHolder.prefs.getInt("SOUND_POSITION",0)
        volume=PrefsHolder.prefs.getInt("VOLUME",0)
        adapter.selectedPosition = soundPosition
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Without consent, frAds is neither filled nor hidden.
        if (AdsConsentManager.getInstance(this).canRequestAds()) {
            // show the preloaded native ad, or request one when none is ready
            if (AdState.nativeEnabled) {
                val nativeAd=AdState.nativeAd
                if (nativeAd!=null){
                    val adView=LayoutInflater.from(this).inflate(
                        R.layout.layout_native_small_buttom_bot,
                        null) as NativeAdView
                    // Clears any earlier view so the container holds only this ad.
                    binding.frAds.removeAllViews()
                    binding.frAds.addView(adView)
                    AdManager.getInstance().populateNativeAd(nativeAd,adView)

                }
                else{
                    AdManager.getInstance().loadNativeAd(this,NativeAdLoadLambda(this),getString(R.string.native_all))

                }

            } else {
                binding.frAds.removeAllViews()
                binding.frAds.visibility = View.GONE
            }
        }

    }

}
