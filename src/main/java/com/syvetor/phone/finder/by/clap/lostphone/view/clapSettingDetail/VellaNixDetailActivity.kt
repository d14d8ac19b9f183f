/*
 * Shows a settings detail screen for either flashlight or vibration options, chosen by the
 * IS_FLASH_LIGHT intent extra, which defaults to true. initViews reads the matching switch state
 * and saved position from PrefsHolder and may fill the ad slot. It then builds a VellaNixAdapter
 * from the mode and switch state and wires the switch and tick button to listener objects.
 * setupNativeAd places AdState.nativeAd in frAds if one is already held, otherwise requests one
 * through AdManager and fills frAds when it arrives; when told not to show, it hides the
 * container.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail

import android.view.LayoutInflater
import android.view.View
import app.vellanix.VellaNixAdapter
import app.ui2.BaseActivity
import config.AdState
import listeners.SettingsCheckedChangeListener
import listeners.SettingsItemClickListener
import listeners.SettingsSwitchClickListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ListScreenBinding
import prefs.PrefsHolder
import ads.AdManager

class VellaNixDetailActivity : BaseActivity<ListScreenBinding>() {

    /**
     * Defaults to flashlight mode until initViews overwrites it from the intent.
     */
    var isFlashLight = true
    /**
     * Filled from FLASH_LIGHT_POSITION or VIBRATION_POSITION in initViews, or 0 when nothing is
     * stored.
     */
    var selectedPosition: Int = 0
    override fun inflateBinding(layoutInflater: LayoutInflater): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        isFlashLight = intent.getBooleanExtra("IS_FLASH_LIGHT", true)
        binding.imgBack.setOnClickListener { finish() }
        if (isFlashLight) {
            binding.title.text = getString(R.string.flashlightTitle)
            binding.txtDetail.text = getString(R.string.customize_the_flash)
            binding.swOnOff.isChecked = PrefsHolder.prefs.getBoolean("FLASH_LIGHT", false)
            selectedPosition = PrefsHolder.prefs.getInt("FLASH_LIGHT_POSITION", 0)
            // Without consent setupNativeAd is never called, not even its hiding branch, so frAds
            // keeps its layout defaults.
            if (AdsConsentManager.getInstance(this).canRequestAds() ) {
            setupNativeAd(AdState.showNativeFlashlight)
            }
        } else {
            binding.title.text = getString(R.string.vibrationTitle)
            binding.txtDetail.text = getString(R.string.vibration_level_option)
            binding.swOnOff.isChecked = PrefsHolder.prefs.getBoolean("VIBRATION", false)
            selectedPosition = PrefsHolder.prefs.getInt("VIBRATION_POSITION", 0)
            if (AdsConsentManager.getInstance(this).canRequestAds() ) {
            setupNativeAd(AdState.showNativeVibration)
            }
        }

        // The adapter gets the switch state as it is at this point; later toggles reach it only
        // through SettingsCheckedChangeListener.
        val adapter = VellaNixAdapter(
            isFlashLight,
            binding.swOnOff.isChecked,
            this,
            SettingsItemClickListener(this)
        )

        binding.recyclerView.adapter = adapter

        binding.swOnOff.setOnCheckedChangeListener(SettingsCheckedChangeListener(adapter))
        binding.imgTick.setOnClickListener(SettingsSwitchClickListener(this))
    }

    fun setupNativeAd(
        show: Boolean,
    ) {
        if(show){
            val ad = AdState.nativeAd
            if (ad != null) {
                val adView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                // Clearing before adding keeps frAds holding a single ad view if this runs again.
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                AdManager.getInstance().populateNativeAd(ad, adView)
            } else {
                // No held ad, so one is requested with the native_all string, and the object below
                // receives the outcome.
                AdManager.getInstance().loadNativeAd(
                    this,
                    object : androidx.work.j_2() {
                        // Clears frAds but leaves it visible, unlike the hidden branch further
                        // down.
                        override fun a() {
                            binding.frAds.removeAllViews()
                        }
                        // Repeats the held-ad steps, using the ad delivered here.
                        override fun c(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@VellaNixDetailActivity)
                                .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                            binding.frAds.removeAllViews()
                            binding.frAds.addView(adView)
                            AdManager.getInstance().populateNativeAd(nativeAd, adView)
                        }
                    }
                    , getString(R.string.native_all))
            }
        }else{
            // Removing the views and setting GONE means the container takes no layout space.
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
        }

    }
}
