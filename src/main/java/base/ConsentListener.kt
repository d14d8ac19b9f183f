/*
 * Links the splash screen's in-app update check to ad loading. Whichever way the update ends, the
 * same consent request runs, and its answer decides between loading the splash interstitial and
 * moving on at once.
 */
package base

import adcallback.AdCallback
import ads.AdManager
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.splash.SplashActivity
import updatecheck.InstallUpdatedListener

/**
 * Once the update check is over (done, failed or cancelled), gathers ad consent, then loads the
 * splash ad; the ad's next action opens the language screen, and so does a load without consent.
 */
class ConsentListener(
    private val activity: SplashActivity,
    private val consent: AdsConsentManager,
) : InstallUpdatedListener {
    override fun onUpdateDownloaded() = gatherConsent()

    override fun onUpdateFailed() = gatherConsent()

    override fun onUpdateCancelled() = gatherConsent()

    private fun gatherConsent() {
        // The callback is rebuilt on every consent answer, so a repeated update outcome replaces
        // activity.adCallback.
        consent.requestUMP(activity) { canRequestAds ->
            val callback = object : AdCallback() {
                override fun onNextAction() {
                    SplashActivity.navigateToLanguage(activity)
                }
            }
            // SplashActivity.onResume hands this callback to ShowAdRunnable when an ad waits.
            activity.adCallback = callback
            if (canRequestAds) {
                // The ad unit id comes from the inter_splash string resource.
                AdManager.getInstance().loadSplashInterstitial(activity, activity.getString(R.string.inter_splash), callback)
            } else {
                callback.onNextAction()
            }
        }
    }
}
