// Stand-in for the AppsFlyer SDK's AppsFlyerLib: attribution and in-app events. Nothing is sent
// from this build, so there is nothing to start, log or keep.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setDebugLog(boolean enabled) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
