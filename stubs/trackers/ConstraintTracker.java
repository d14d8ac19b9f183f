// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: a constraint tracker (battery, storage or network state).
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds one device state and tells its listening controllers when it changes. */
public class ConstraintTracker<T> {
    public final Object lock = new Object();
    public final Set<Listener<T>> listeners = new LinkedHashSet<>();
    public boolean tracking;
    private T state;

    public interface Listener<T> {
        void onConstraintChanged(T newValue);
    }

    public void addListener(Listener<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                tracking = true;
                listener.onConstraintChanged(state);
            }
        }
    }

    public void setState(T newState) {
        synchronized (lock) {
            state = newState;
            for (Listener<T> listener : new LinkedHashSet<>(listeners)) {
                listener.onConstraintChanged(newState);
            }
        }
    }

    public void stopTracking() {
        tracking = false;
    }
}
