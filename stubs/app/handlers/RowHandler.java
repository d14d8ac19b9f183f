// Stand-in for the Firebase datatransport event store (SQLiteEventStore): its row Function and the dropped-event record.
package app.handlers;

import events.EventDrop;
import java.util.HashMap;
import java.util.Map;

public class RowHandler {
    /** Maps one query result (a Cursor) to a value. */
    public interface Function<T, U> {
        U apply(T value);
    }

    private final Map<String, Integer> droppedCounts = new HashMap<>();

    /** Adds count to the dropped events of one log source for one reason. */
    public synchronized void recordDroppedEvent(int count, EventDrop.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Integer old = droppedCounts.get(key);
        droppedCounts.put(key, old == null ? count : old + count);
    }
}
