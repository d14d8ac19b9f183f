// Stand-in for the Firebase datatransport event store (SQLiteEventStore): its row Function and the dropped-event record.
package app.handlers;

import events.EventDrop;

public class RowHandler {
    /** Maps one query result (a Cursor) to a value. */
    public interface Function<T, U> {
        U apply(T value);
    }

    /** Records dropped events for a later upload; nothing is uploaded from this build, so nothing is kept. */
    public void recordDroppedEvent(int count, EventDrop.Reason reason, String logSource) {
    }
}
