// Stand-in for the nlbn ad library's task that shows the splash interstitial once it has loaded.
package com.nlbn.ads.util;

import android.app.Activity;

import adcallback.AdCallback;
import ads.AdManager;

public class ShowAdRunnable implements Runnable {
    private final AdManager adManager;
    private final Activity activity;
    private final AdCallback callback;

    public ShowAdRunnable(AdManager adManager, Activity activity, AdCallback callback) {
        this.adManager = adManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        adManager.showSplashAd(activity, callback);
    }
}
