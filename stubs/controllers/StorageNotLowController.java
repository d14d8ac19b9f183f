// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: storage not low: blocks while storage is low.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.StorageNotLowTracker;

/** The tracked value is true while the condition holds. */
public class StorageNotLowController extends ConstraintController<Boolean> {
    /**
     * Ignores taskExecutor; WorkManager takes a shared tracker from Trackers instead.
     */
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(new StorageNotLowTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresStorageNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
