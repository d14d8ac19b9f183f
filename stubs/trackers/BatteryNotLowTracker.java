// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the battery-not-low tracker.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** True unless the battery broadcast gives a level at or under 15% (Android's usual low warning). */
public class BatteryNotLowTracker extends ConstraintTracker<Boolean> {
    public BatteryNotLowTracker(Context context) {
        // Listens to battery-changed broadcasts; WorkManager's tracker listens for battery-low and
        // battery-okay ones.
        super(context, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected Boolean readState(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 || level * 100 > scale * 15;
    }
}
