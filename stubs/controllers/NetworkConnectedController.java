// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: network connected: blocks while offline.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.NetworkStateTracker.NetworkState;

public class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType() == WorkSpec.NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // WorkManager, from API 26, also blocks until the network is validated.
        return !value.connected();
    }
}
