// Stand-in for the nlbn ad library's Admob singleton: loads, shows and lays out ads. Nothing
// touches the network: every load ends in the failed / no-fill callback, showing an interstitial
// goes straight to the next action, and banners leave their slot hidden.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.syvetor.phone.finder.by.clap.lostphone.R;

import adcallback.AdCallback;
import androidx.work.j_2;
import banner.BannerConfig;

public class AdManager {
    private static AdManager instance;

    /** The "loading ad" dialog shown over the screen while an interstitial opens; null when none is up. */
    public Dialog dialog;

    /** The splash interstitial that loaded and waits to be shown. */
    private InterstitialAd splashAd;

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

    public void populateNativeAd(NativeAd ad, NativeAdView adView) {
        if (ad == null) {
            adView.setVisibility(View.GONE);
            return;
        }
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        adView.setVisibility(View.VISIBLE);
    }

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(noFill(adUnitId));
    }

    /** No interstitial ever loads here, so there is nothing to show and the app goes on. */
    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback) {
        if (callback != null) {
            callback.onNextAction();
        }
    }

    /** Loads the splash interstitial; when it loads, canShowAd() holds until it is shown. */
    public void loadSplashInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(noFill(adUnitId));
        callback.onNextAction();
    }

    public boolean canShowAd() {
        return splashAd != null;
    }

    /** Shows the splash interstitial that waits, or goes on at once when there is none. */
    public void showSplashAd(Activity activity, AdCallback callback) {
        InterstitialAd ad = splashAd;
        splashAd = null;
        showInterstitial(activity, ad, callback);
    }

    public void loadBanner(Activity activity, ViewGroup container, View banner, BannerConfig config) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
