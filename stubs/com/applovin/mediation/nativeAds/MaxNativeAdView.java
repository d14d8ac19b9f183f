// Stand-in for AppLovin MAX's MaxNativeAdView: the view of a native ad, whose asset clicks go to the
// ad. No native ad loads here, so a click has nothing to open.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** A click on one of the ad's asset views. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
