// Stand-in for ironSource's device status (R8 name environment.h_2): C = advertising id, D = limit-ad-tracking flag, read from the system settings (no Play services here); "" when absent.
package com.ironsource.environment;

import android.content.Context;
import android.provider.Settings;

public final class h_2 {
    private h_2() {
    }

    public static String C(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        return id == null ? "" : id;
    }

    public static String D(Context context) {
        int limited = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", -1);
        return limited < 0 ? "" : String.valueOf(limited != 0);
    }
}
