// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the battery charging tracker.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** True while the battery broadcast says the battery is charging or full on the charger. */
public class BatteryChargingTracker extends ConstraintTracker<Boolean> {
    public BatteryChargingTracker(Context context) {
        // Listens to battery-changed broadcasts; WorkManager's tracker listens for charging and
        // discharging ones.
        super(context, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected Boolean readState(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
