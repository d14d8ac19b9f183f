// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the WorkManager task executor.
package taskexecutor;

public interface TaskExecutor {
    void executeOnBackgroundThread(Runnable runnable);
}
