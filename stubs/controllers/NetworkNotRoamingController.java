// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network not roaming: blocks while roaming.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

/** The tracked value is true while the condition holds. */
public class NetworkNotRoamingController extends ConstraintController<Boolean> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>());
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
