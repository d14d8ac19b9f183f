// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: a constraint controller.
package controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import trackers.ConstraintTracker;

/** Knows which work specs need its constraint and whether the tracked state blocks them. */
public abstract class ConstraintController<T> implements ConstraintTracker.Listener<T> {
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public final ConstraintTracker<T> tracker;
    public T currentValue;
    public OnConstraintUpdatedCallback callback;

    public interface OnConstraintUpdatedCallback {
        default void onConstraintMet(List<String> workSpecIds) { }

        default void onConstraintNotMet(List<String> workSpecIds) { }
    }

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(T value);

    /** Every work spec given needs this constraint; a spec is named by its id. */
    public void replace(Collection<?> workSpecs) {
        matchingWorkSpecIds.clear();
        for (Object spec : workSpecs) {
            matchingWorkSpecIds.add(String.valueOf(spec));
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.listeners.remove(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    @Override
    public void onConstraintChanged(T newValue) {
        currentValue = newValue;
        updateCallback(callback, currentValue);
    }

    public void updateCallback(OnConstraintUpdatedCallback callback, T value) {
        if (matchingWorkSpecIds.isEmpty() || callback == null) {
            return;
        }
        if (value == null || isConstrained(value)) {
            callback.onConstraintNotMet(matchingWorkSpecIds);
        } else {
            callback.onConstraintMet(matchingWorkSpecIds);
        }
    }
}
