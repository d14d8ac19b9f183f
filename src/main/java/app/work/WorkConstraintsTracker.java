/*
 * Tracks seven constraint controllers, covering battery, storage and network state, against a set
 * of work specs, and tells an optional callback which specs may or may not run. replaceWorkSpecs
 * loads the specs into every controller and attaches this object as their callback. Controllers
 * then report through onConstraintMet and onConstraintNotMet. The met path is filtered with
 * areAllConstraintsMet, so a spec passes only when no controller blocks it. Every public method
 * runs under one shared lock.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import taskexecutor.TaskExecutor;

import trackers.ConstraintTracker;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    @Nullable
    public final WorkConstraintsCallback constraintsCallback;
    /**
     * Java locks are reentrant, so onConstraintMet can call areAllConstraintsMet while it already
     * holds this lock.
     */
    public final Object lock;
    public final ConstraintController<?>[] constraintTrackers;

    /**
     * Creates a new instance of {@link WorkConstraintsTracker}.
     *
     * @param context  The {@link Context}.
     * @param callback An instance of {@link WorkConstraintsCallback}, may be null.
     */
    public WorkConstraintsTracker(@NonNull Context context,
                                  @NonNull TaskExecutor taskExecutor,
                                  @Nullable WorkConstraintsCallback callback) {

        // The controllers get the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        this.constraintsCallback = callback;
        // Array order is the order areAllConstraintsMet checks, so the first blocking controller
        // is the one that gets logged.
        this.constraintTrackers = new ConstraintController<?>[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    /**
     * @param workSpecId The workSpecId to check.
     * @return {@code false} if a tracker constrains the work, {@code true} otherwise.
     */
    public boolean areAllConstraintsMet(@NonNull String workSpecId) {
        synchronized (lock) {
            for (ConstraintController tracker : constraintTrackers) {
                // A null value means the controller has no reading yet, so it blocks nothing.
                Object currentValue = tracker.currentValue;
                // For example, spec a listed by the charging controller while that controller's
                // value counts as constrained returns false at once.
                if (currentValue != null && tracker.isConstrained(currentValue)
                        && tracker.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().a(TAG,
                            String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A controller's constraint is met: the given specs that no controller blocks may run.
     */
    @Override
    public void onConstraintMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            if (constraintsCallback != null) {
                // Example: for specs a and b, where b is listed by a blocking storage controller,
                // only [a] is passed on; an empty input still sends an empty list.
                List<String> unconstrained = new ArrayList<>();
                for (String workSpecId : workSpecIds) {
                    if (areAllConstraintsMet(workSpecId)) {
                        unconstrained.add(workSpecId);
                    }
                }
                constraintsCallback.onAllConstraintsMet(unconstrained);
            }
        }
    }

    /**
     * A controller's constraint is not met: the given specs may not run.
     */
    @Override
    public void onConstraintNotMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            if (constraintsCallback != null) {
                // There is no filtering here: one unmet controller is enough to hold every listed
                // spec.
                constraintsCallback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * Replaces the work specs the controllers listen to, detaching this tracker while they change.
     *
     * @param workSpecs The work specs to listen to
     */
    public void replaceWorkSpecs(@NonNull Collection workSpecs) {
        synchronized (lock) {
            for (ConstraintController constraintTracker : constraintTrackers) {
                // Only attached controllers are cleared, and each one is told through
                // updateCallback along with its current value.
                if (constraintTracker.callback != null) {
                    constraintTracker.callback = null;
                    constraintTracker.updateCallback(null, constraintTracker.currentValue);
                }
            }

            for (ConstraintController<?> constraintTracker : constraintTrackers) {
                constraintTracker.replace(workSpecs);
            }

            for (ConstraintController constraintTracker : constraintTrackers) {
                // After the first pass no controller is attached, so every controller is attached
                // again and updateCallback receives its current value.
                if (constraintTracker.callback != this) {
                    constraintTracker.callback = this;
                    constraintTracker.updateCallback(this, constraintTracker.currentValue);
                }
            }
        }
    }

    /**
     * Resets all the trackers.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController<?> constraintTracker : constraintTrackers) {
                // Controllers with no specs are left untouched.
                if (!constraintTracker.matchingWorkSpecIds.isEmpty()) {
                    constraintTracker.matchingWorkSpecIds.clear();
                    ConstraintTracker tracker = constraintTracker.tracker;
                    // The tracker's own lock is taken inside this one, so listener changes do not
                    // race with the tracker.
                    synchronized (tracker.lock) {
                        // Tracking stops only when removing this controller leaves no listeners;
                        // if the controller was not a listener, nothing stops.
                        if (tracker.listeners.remove(constraintTracker) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
