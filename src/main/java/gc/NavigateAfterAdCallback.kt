/*
 * Interstitial ad callback for the main screen that keeps the shared AdState up to date. When the
 * ad is shown, it stores the current time in AdState. When the ad flow moves on, it clears the
 * used ad, may preload the next home interstitial, and then opens the target activity class.
 */
package gc

import ads.AdManager
import config.AdState
import android.content.Intent
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import adcallback.AdCallback
import app.ads3.BackupInterstitialCallback
import app.ads3.NetworkUtils

class NavigateAfterAdCallback(
    private val activity: MainActivity,
    private val activityClass: Class<*>
) : AdCallback() {
    override fun onAdShown() {
        AdState.lastShownTime = System.currentTimeMillis()
    }

    override fun onNextAction() {
        // Because the ad is cleared first, the null check below always passes here. A reload is
        // skipped only when there is no network, ads may not be requested under consent, or the
        // home interstitial is disabled.
        AdState.interstitialAd = null
        // Preload the next home interstitial
        if (NetworkUtils.isNetworkAvailable(activity) == true && AdState.interstitialAd == null && com.nlbn.ads.util.AdsConsentManager.getInstance(activity).canRequestAds() && AdState.interHomeEnabled) {
            AdManager.getInstance().loadInterstitial(
                activity,
                activity.getString(R.string.inter_home),
                BackupInterstitialCallback()
            )
        }
        // Navigation follows the ad whether or not a reload started.
        val intent = Intent(activity, activityClass)
        activity.activityLauncher.launch(intent)
        // This must follow the launch so it applies to the transition just started.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
