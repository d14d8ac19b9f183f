// Stand-in for the nlbn ad library's AppOpenManager: decides on which screens an app-open ad may
// show when the app comes back to the foreground. No ad is loaded here.
package com.nlbn.ads.util;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean resumeEnabled = true;
    private String appResumeAdId = "";

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(String appResumeAdId) {
        this.appResumeAdId = appResumeAdId;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResume() {
        resumeEnabled = false;
    }
}
