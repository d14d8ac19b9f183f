// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the WorkManager task executor, handed on to the controllers, which call none of its members.
package taskexecutor;

/**
 * Empty here, while WorkManager's TaskExecutor has methods that run work on its threads.
 */
public interface TaskExecutor {
}
