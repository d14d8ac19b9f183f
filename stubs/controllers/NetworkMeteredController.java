// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network metered: blocks while no metered network is up.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.NetworkStateTracker.NetworkState;

public class NetworkMeteredController extends ConstraintController<NetworkState> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType() == WorkSpec.NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Below API 26 WorkManager checks only connectivity; here metered is always required.
        return !value.connected() || !value.metered();
    }
}
