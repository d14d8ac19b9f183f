// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: battery not low: blocks while the battery is low.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.BatteryNotLowTracker;

/** The tracked value is true while the condition holds. */
public class BatteryNotLowController extends ConstraintController<Boolean> {
    /**
     * Ignores taskExecutor; WorkManager takes a shared tracker from Trackers instead.
     */
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(new BatteryNotLowTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
