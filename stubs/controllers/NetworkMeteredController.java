// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network metered: blocks while no metered network is up.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

/** The tracked value is true while the condition holds. */
public class NetworkMeteredController extends ConstraintController<Boolean> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>());
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
