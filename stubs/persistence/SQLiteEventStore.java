// Stand-in for Firebase datatransport's SQLiteEventStore (its private Function, ENCODING, getTransportContextId and getDb), over the same transport_contexts / events tables.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class SQLiteEventStore {
    public static final Encoding ENCODING = Encoding.of("proto");

    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Returns the db it was given; Firebase's opens it through SchemaManager, retrying while the
     * database is locked.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /** The row id of the context (backend, priority, extras), or null when it has no row. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.DEFAULT);
        String selection = "backend_name = ? and priority = ? and " + (extras == null ? "extras is null" : "extras = ?");
        String priority = String.valueOf(PriorityMapping.toInt(context.getPriority()));
        String[] args = extras == null ? new String[]{context.getBackendName(), priority}
                : new String[]{context.getBackendName(), priority, extras};
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
