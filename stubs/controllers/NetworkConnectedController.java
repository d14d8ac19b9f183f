// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network connected: blocks while offline.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

/** The tracked value is true while the condition holds. */
public class NetworkConnectedController extends ConstraintController<Boolean> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>());
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
