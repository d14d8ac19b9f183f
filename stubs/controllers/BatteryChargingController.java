// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: battery charging: blocks while not charging.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.BatteryChargingTracker;

/** The tracked value is true while the condition holds. */
public class BatteryChargingController extends ConstraintController<Boolean> {
    /**
     * Ignores taskExecutor; WorkManager takes a shared tracker from Trackers instead.
     */
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(new BatteryChargingTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresCharging();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
