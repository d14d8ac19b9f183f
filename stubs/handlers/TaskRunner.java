// Stand-in for an ad SDK's task runner: runs the task it was given.
package handlers;

public class TaskRunner {
    private final Runnable task;

    public TaskRunner(Runnable task) {
        this.task = task;
    }

    public Object runTask() {
        task.run();
        return null;
    }
}
