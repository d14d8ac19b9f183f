/*
 * One callback object serves three interfaces: a one-argument invoke, an activity-created hook,
 * and a database function from SQLiteEventStore. The constructor sets kind, owner and argument
 * once. What owner and argument must hold depends on which entry point is called: apply needs an
 * event store and a TransportContext, and the other two need other types. Each method casts these
 * fields, so a wrong pairing fails with ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;


import persistence.SQLiteEventStore;

import com.google.android.datatransport.runtime.TransportContext;

public final class AdsCallback implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SQLiteEventStore.Function {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public AdsCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void invoke(Object value) {
        // Kind 1 passes a String argument to one static method; any other kind casts the argument
        // to o_2 and calls the other method.
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (String) this.argument,
                        (com.applovin.exoplayer2.a.b_2) value);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (o_2) this.argument,
                        (com.applovin.exoplayer2.a.b_2) value);
                break;
        }
    }

    @Override
    public Object apply(Object database) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.argument;
        Long contextId = SQLiteEventStore.getTransportContextId((SQLiteDatabase) database, transportContext);
        Boolean hasEvents;
        // A context with no stored id cannot own events, so the answer is false without running a
        // query.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            Cursor cursor = store.getDb()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.owner, (n_2) this.argument, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
