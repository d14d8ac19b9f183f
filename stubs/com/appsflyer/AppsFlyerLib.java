// Stand-in for the AppsFlyer SDK's AppsFlyerLib: attribution and in-app events. Nothing is sent;
// the events that would go out are kept in order.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private String devKey;
    private boolean started;
    private boolean debugLog;
    private final List<Map<String, Object>> loggedEvents = new ArrayList<>();

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> event = new HashMap<>(eventValues == null ? new HashMap<>() : eventValues);
        event.put("event", eventName);
        loggedEvents.add(event);
    }
}
