/*
 * Wires each settings button to its own action object and, when ad consent and network allow and
 * AdState.bannerEnabled is set, loads a banner whose auto-reload and fetch intervals both come
 * from the remote-config key cb_fetch_interval. It also implements ToggleListener: a state change
 * sets RatingState.isRated and turns off AppOpenManager's app-resume handling, and onResume turns
 * it back on for this activity class.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.settings

import ads.AdManager
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import banner.BannerConfig
import com.nlbn.ads.util.AdsConsentManager
import com.nlbn.ads.util.AppOpenManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.SettingBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.BackClickListener
import app.ui2.BaseActivity
import settings.FeedbackClickListener
import app.ui.OpenLanguageAction
import app.ui.OpenPolicyAction
import app.ui.RateAppAction
import settings.ShareAppAction
import app.ui.ToggleListener
import config.AdState
import rating.RatingState
import app.ads3.NetworkUtils
import app.ads3.setSingleClickListener

class SettingActivity: BaseActivity<SettingBinding>(),
    ToggleListener {
    override fun onEnabledChanged(isChecked: Boolean) {
    }

    /**
     * The disable set here lasts only until this activity resumes again, because onResume
     * re-enables app resume.
     */
    override fun onStateChanged(isVibrate: Boolean) {
        RatingState.isRated = true
        AppOpenManager.getInstance().disableAppResume()
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(this::class.java)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): SettingBinding =
        SettingBinding.inflate(layoutInflater)

    override fun initViews() {
        // These four buttons use setSingleClickListener, while feedback and back below use plain
        // click listeners.
        binding.btnLanguage.setSingleClickListener(OpenLanguageAction(this))
        binding.btnRateUs.setSingleClickListener(RateAppAction(this))
        binding.btnShare.setSingleClickListener(
            ShareAppAction(
                this
            )
        )
        binding.btnPrivacyPolicy.setSingleClickListener(
            OpenPolicyAction(
                this
            )
        )

        binding.btnFeedback.setOnClickListener(FeedbackClickListener())
        binding.imgBack.setOnClickListener(BackClickListener(this))
        // Without consent the banner container keeps the visibility it has in the layout.
        if (AdsConsentManager.getInstance(this).canRequestAds()) {
            if(NetworkUtils.isNetworkAvailable(this)  == true){
                if(AdState.bannerEnabled){
                    val bannerConfig = BannerConfig()
                    bannerConfig.bannerKey = getString(R.string.banner_all)
                    bannerConfig.bannerGravity = 2
                    // An unset key reads as 0, and a long outside the Int range is truncated by
                    // toInt().
                    val interval =  FirebaseRemoteConfig.getInstance()
                        .getValue("cb_fetch_interval")
                        .asLong().toInt()
                    bannerConfig.autoReloadInterval = interval
                    bannerConfig.fetchInterval = interval
                    // Views are looked up by ID here rather than through the binding.
                    AdManager.getInstance().loadBanner(this, findViewById(R.id.rl_banner_list), findViewById(R.id.banner),bannerConfig)
                } else {
                    binding.rlBannerList.visibility = View.GONE
                }
            } else {
                // With no network the banner area is collapsed, just as when banners are disabled.
                binding.rlBannerList.visibility = View.GONE
            }

        }

    }

    companion object {
        const val defaultCode = 0
    }


}
