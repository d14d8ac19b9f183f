// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network unmetered: blocks while offline or on a metered network.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.NetworkStateTracker.NetworkState;

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    /**
     * Ignores taskExecutor; WorkManager takes a shared tracker from Trackers instead.
     */
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType() == WorkSpec.NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.connected() || value.metered();
    }
}
