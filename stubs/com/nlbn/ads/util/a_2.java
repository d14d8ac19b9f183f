// Stand-in for the nlbn ad library's base Application (AdsMultiDexApplication, R8 name a_2): it
// starts the ad, analytics and remote-config set-up through hooks the app overrides.
package com.nlbn.ads.util;

import android.app.Application;

public abstract class a_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        if (!isAdsDisabled()) {
            initAds();
        }
        initAnalytics();
        initRemoteConfig();
    }

    public abstract boolean isAdsDisabled();

    public abstract void initAds();

    public abstract String getAdjustToken();

    public abstract void initAnalytics();

    public abstract void initRemoteConfig();

    public abstract String getAppOpenAdId();

    /** Called for each paid ad event with its revenue. */
    public abstract void logAdRevenue(double value, String currency);
}
