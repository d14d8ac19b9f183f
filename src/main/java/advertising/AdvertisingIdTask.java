/*
 * Runnable that reads two strings from h_2 for the given context and reports each non-empty one to
 * the callback, under the keys "gaid" and "lat", then clears the callback's b flag.
 */
package advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask
    implements Runnable {

    public final b_2 callback;

    public final Context context;

    public AdvertisingIdTask(final b_2 callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        final b_2 callback = this.callback;

        try {
            Context context = this.context;
            if (context != null) {
                String advertisingId = h_2.C(context);
                if (!TextUtils.isEmpty(advertisingId)) {
                    callback.b("gaid", advertisingId);
                }

                String limitAdTrackingStr = h_2.D(context);
                if (!TextUtils.isEmpty(limitAdTrackingStr)) {
                    // parseBoolean gives true only for "true" in any letter case; "1" or "yes"
                    // become false.
                    boolean limitAdTracking = Boolean.parseBoolean(limitAdTrackingStr);
                    callback.b("lat", limitAdTracking);
                }
            }
        }
        catch (Exception ignored) {}

        // Placed after the try so the flag is cleared whether the lookups succeed, return nothing
        // or throw an Exception.
        callback.b.set(false);
    }
}
