// Stand-in for Firebase datatransport's SynchronizationGuard: runs a critical section under one lock.
package sync;

public class LockGuard {
    /** A unit of work run while the guard is held. */
    public interface Section {
        Object execute();
    }
}
