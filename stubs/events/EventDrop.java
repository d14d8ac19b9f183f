// Stand-in for the Firebase datatransport LogEventDropped record: the reason an event was dropped.
package events;

public final class EventDrop {
    private EventDrop() {
    }

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
