// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network unmetered: blocks while the network is metered.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

/** The tracked value is true while the condition holds. */
public class NetworkUnmeteredController extends ConstraintController<Boolean> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>());
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
