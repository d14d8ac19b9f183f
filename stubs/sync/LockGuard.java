// Stand-in for Firebase datatransport's SynchronizationGuard: runs a critical section under one lock.
package sync;

public class LockGuard {
    private final Object lock = new Object();

    /** A unit of work run while the guard is held. */
    public interface Section {
        Object execute();
    }

    public Object runCriticalSection(Section section) {
        synchronized (lock) {
            return section.execute();
        }
    }
}
