// Stand-in for the nlbn ad library's Admob singleton: loads, shows and lays out ads. Nothing
// touches the network: every load ends in the failed / no-fill callback, showing an interstitial
// goes straight to the next action, and banners leave their slot hidden.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adcallback.AdCallback;
import androidx.work.j_2;
import banner.BannerConfig;

public class AdManager {
    private static AdManager instance;

    /** The "loading ad" dialog shown over the screen while an interstitial opens; null when none is up. */
    public Dialog dialog;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** No ad server answers here, so every request ends without a fill. */
    private static String noFill(String adUnitId) {
        return "No fill for " + adUnitId;
    }

    public void loadNativeAd(Context context, j_2 callback, String adUnitId) {
        callback.a();
    }

    /** No native ad ever loads here, so there is none to show: the slot stays hidden. */
    public void populateNativeAd(NativeAd ad, NativeAdView adView) {
        adView.setVisibility(View.GONE);
    }

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(noFill(adUnitId));
    }

    /** No interstitial ever loads here, so there is nothing to show and the app goes on. */
    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback) {
        callback.onNextAction();
    }

    /** Loads the splash interstitial: no ad loads, so the app goes on at once. */
    public void loadSplashInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(noFill(adUnitId));
        callback.onNextAction();
    }

    /** No splash ad ever loads here, so none waits to be shown. */
    public boolean canShowAd() {
        return false;
    }

    /** Shows the splash interstitial that waits; there is none, so the app goes on at once. */
    public void showSplashAd(Activity activity, AdCallback callback) {
        showInterstitial(activity, null, callback);
    }

    public void loadBanner(Activity activity, ViewGroup container, View banner, BannerConfig config) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
