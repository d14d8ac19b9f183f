// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the WorkManager logger.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        // WorkManager's tagWithPrefix also shortens long tags; this stub keeps the whole tag.
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /** Logs a debug message. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
