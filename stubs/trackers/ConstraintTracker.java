// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: a constraint tracker (battery, storage or network state).
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Holds one device state, read from the Context when tracking starts and again on each broadcast
 * that tells of a change, and tells its listening controllers when it changes.
 */
public abstract class ConstraintTracker<T> {
    public final Object lock = new Object();
    public final Set<Listener<T>> listeners = new LinkedHashSet<>();
    protected final Context context;
    private final IntentFilter filter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readState(intent));
        }
    };
    private T state;

    public interface Listener<T> {
        void onConstraintChanged(T newValue);
    }

    protected ConstraintTracker(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    /** The state now; the intent is the latest matching broadcast (empty when there is none yet). */
    protected abstract T readState(Intent intent);

    public void addListener(Listener<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    Intent sticky = context.registerReceiver(receiver, filter);
                    state = readState(sticky != null ? sticky : new Intent());
                }
                listener.onConstraintChanged(state);
            }
        }
    }

    public void removeListener(Listener<T> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void stopTracking() {
        context.unregisterReceiver(receiver);
    }

    private void setState(T newState) {
        List<Listener<T>> current;
        synchronized (lock) {
            if (listeners.isEmpty() || Objects.equals(state, newState)) {
                return;
            }
            state = newState;
            current = new ArrayList<>(listeners);
        }
        // Listeners are called outside the lock: they take the work tracker's lock, which is
        // always taken before this one.
        for (Listener<T> listener : current) {
            // Listeners run on the thread that delivered the broadcast; WorkManager's tracker
            // instead posts these calls to its task executor's main-thread executor.
            listener.onConstraintChanged(newState);
        }
    }
}
