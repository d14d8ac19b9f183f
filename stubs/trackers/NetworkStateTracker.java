// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the network state tracker.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network's state, read from ConnectivityManager on each connectivity broadcast. */
public class NetworkStateTracker extends ConstraintTracker<NetworkStateTracker.NetworkState> {
    /**
     * Lacks WorkManager's validated flag and holds roaming where WorkManager's state holds
     * not-roaming.
     */
    public record NetworkState(boolean connected, boolean metered, boolean roaming) { }

    public NetworkStateTracker(Context context) {
        super(context, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected NetworkState readState(Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        return new NetworkState(connected, manager.isActiveNetworkMetered(), connected && info.isRoaming());
    }
}
