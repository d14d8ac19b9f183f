/*
 * Ad callback for the interstitial shown when a sound item is picked. It stamps the show time.
 * Once the ad flow moves on, it drops the used ad and preloads another when the network is up,
 * consent allows requests and ads are enabled. It then saves the chosen item.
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

/**
 * index is the item position from SoundItemClickListener, passed unchanged to saveData.
 */
class ResumeAdCallback(private val activity: SoundDetailActivity, val index: Int) : AdCallback() {
    override fun onAdShown() {
        AdState.lastShownTime = System.currentTimeMillis()
    }

    override fun onNextAction() {
        AdState.interstitialAd = null
        // Preload the next interstitial before continuing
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
        activity.saveData(index)
    }
}
