// Stand-in for the nlbn ad library's AppOpenManager: the switches for the app-open ad shown when the
// app comes back to the foreground. No ad is loaded here, so there is nothing to show or hold back.
package com.nlbn.ads.util;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }
}
