// Stand-in for the nlbn ad library's interstitial AdCallback: the listener of an interstitial load and show.
package adcallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    /** The request ended without an ad; the message says why. */
    public void onAdFailedToLoad(String message) {
    }

    public void onAdShown() {
    }

    /** The app goes on to what follows the ad (after it closed, or when there was none to show). */
    public void onNextAction() {
    }
}
