/*
 * Builds a language picker: a vertical list of every Language value with Language.DEFAULT
 * preselected, plus a native ad slot (frAds) whose handling depends on the IS_FROM_SETTINGS extra.
 * Without that flag, a language-specific native ad is requested only when consent allows it and
 * AdState.showNativeLanguage is set. With the flag, a preloaded AdState.nativeAd is reused, or a
 * general native ad is requested, but only when there is network and AdState.showNativeAll is set.
 * The done button gets the same flag, so one confirm handler serves both ways into this screen.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.settings

import adapters.LanguageAdapter
import ads.AdManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ActivityBinding
import model.Language
import app.ui.LanguageConfirmListener
import app.ui.LanguageNativeAdCallback
import app.ui.LanguageSelectedAction
import app.ui.SmallNativeAdCallback
import config.AdState
import app.ads3.NetworkUtils
import app.ads3.hide

class LanguageActivity : BaseActivity<ActivityBinding>() {
    lateinit var adapter: LanguageAdapter
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityBinding {
        return ActivityBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A missing extras bundle and a missing key both give false, so a launch without the extra
        // takes the first-run branch.
        val isFromSettings = intent?.extras?.getBoolean("IS_FROM_SETTINGS") ?: false
        binding.recLanguages.setLayoutManager(
            LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        )
        // The adapter is built here but attached only at the end of initViews, after the ad slot
        // has been set up.
        adapter = LanguageAdapter(
            this, Language.values().toList(),LanguageSelectedAction(this)
        )
        if (!isFromSettings) {
            if (AdsConsentManager.getInstance(this).canRequestAds()) {
                // Any exception thrown while starting the load hides the slot and empties it, so
                // the list stays usable.
                try {
                    if(AdState.showNativeLanguage){
                        AdManager.getInstance().loadNativeAd(
                            this,
                            LanguageNativeAdCallback(this),
                            getString(R.string.native_language)
                        )
                    } else {
                        binding.frAds.hide()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.frAds.hide()
                    binding.frAds.removeAllViews()
                }
            }
            Log.d("DEVTAG", "initData: From Permission")

        }else {
            if (AdsConsentManager.getInstance(this).canRequestAds()) {
                if(NetworkUtils.isNetworkAvailable(this)  == true && AdState.showNativeAll){
                    // Show the preloaded native ad if there is one, otherwise request a new one
                    val adNativeHigh = AdState.nativeAd
                    if(adNativeHigh != null){
                        val inflater = LayoutInflater.from(this)
                        val adView = inflater.inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                        // Clearing first keeps exactly one ad view in the slot, even if initViews
                        // runs again.
                        binding.frAds.removeAllViews()
                        binding.frAds.addView(adView)
                        AdManager.getInstance().populateNativeAd(adNativeHigh, adView)
                    } else {
                        AdManager.getInstance().loadNativeAd(
                            this,
                            SmallNativeAdCallback(
                                this
                            ),
                            getString(R.string.native_all)
                        )
                    }


                } else {
                    // No network or showNativeAll off: the slot is emptied and collapsed so it
                    // takes no layout space.
                    binding.frAds.removeAllViews()
                    binding.frAds.visibility = View.GONE
                }
            }
            Log.d("DEVTAG", "initData: FromSetting")
        }
        // Resets the highlighted entry to the default code each time the screen is set up, before
        // the adapter is attached.
        adapter.selectedLanguage = Language.DEFAULT.code
        adapter.notifyDataSetChanged()
        binding.recLanguages.setAdapter(adapter)
        // isFromSettings is passed through so the confirm handler can tell the settings path from
        // the first-run path.
        binding.ivDone.setOnClickListener(LanguageConfirmListener(this, isFromSettings));
    }

    companion object {
        const val defaultCode = 0
    }
}
