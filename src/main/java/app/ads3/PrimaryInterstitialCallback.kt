/*
 * Stores each interstitial loaded through this AdCallback in AdState.primaryInterstitialAd,
 * overwriting the previous reference.
 */
package app.ads3

import config.AdState
import com.google.android.gms.ads.interstitial.InterstitialAd
import adcallback.AdCallback

class PrimaryInterstitialCallback : AdCallback() {
    override fun onInterstitialLoaded(ad: InterstitialAd?) {
        AdState.primaryInterstitialAd = ad
    }
}
