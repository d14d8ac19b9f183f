/*
 * Ad callback used when leaving the sound detail screen. Once the ad flow moves on, it drops the
 * held interstitial and loads another when the network is up, consent allows requests and ads are
 * enabled. It then finishes the activity with a slide transition. onAdShown records the time that
 * SoundItemClickListener uses to space interstitials.
 */
package app.sound.listeners

import app.ads3.NetworkUtils
import app.ads3.PrimaryInterstitialCallback
import config.AdState
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import adcallback.AdCallback
import ads.AdManager

class FinishAdCallback(private val activity: SoundDetailActivity) : AdCallback() {
    override fun onNextAction() {
        // Clearing the consumed ad first means the reload check below sees no held ad.
        AdState.interstitialAd = null
        // Preload the next interstitial before leaving the screen
        if (NetworkUtils.isNetworkAvailable(activity) == true
            && AdState.interstitialAd == null
            && AdsConsentManager.getInstance(activity).canRequestAds()
            && AdState.adsEnabled
        ) {
            AdManager.getInstance().loadInterstitial(
                activity,
                activity.getString(R.string.inter_sound),
                PrimaryInterstitialCallback()
            )
        }
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onAdShown() {
        AdState.lastShownTime = System.currentTimeMillis()
    }
}
