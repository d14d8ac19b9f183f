// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network not roaming: blocks while offline or roaming.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.NetworkStateTracker.NetworkState;

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType() == WorkSpec.NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Below API 24 WorkManager checks only connectivity; here roaming always blocks.
        return !value.connected() || value.roaming();
    }
}
