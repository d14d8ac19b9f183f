// Stand-in for the nlbn ad library's internal helper (R8 name androidx.activity.p_2): logs paid-ad
// revenue and names the directory where reports are kept.
package androidx.activity;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

import java.io.File;

public final class p_2 {
    /** Logs the revenue of one paid ad event of the given ad type. */
    public static void a(Context context, AdValue value, String adUnitId, int adType) {
        Log.i("AdRevenue", adUnitId + " type " + adType + ": " + value.getValueMicros() / 1_000_000.0
                + " " + value.getCurrencyCode());
    }

    /** The reports directory, created on first use. */
    public static File c() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "reports");
        dir.mkdirs();
        return dir;
    }
}
