/*
 * Guarded database work for an upload runner, chosen by kind. Kind 0 reports whether any event is
 * stored for the delivery context. Every other kind hands the context to the store's transact call
 * and returns the resulting Iterable.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guard.GuardedWork;
import store.SqliteEventRepository;
import transport.DeliveryContext;

public final class EventQueryCallback implements GuardedWork {
    public final int kind;
    public final DeliveryContext item;
    public final UploadRunner owner;

    public EventQueryCallback(UploadRunner owner, DeliveryContext item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                DeliveryContext deliveryContext = this.item;
                SqliteEventRepository repository = (SqliteEventRepository) this.owner.eventStore;
                SQLiteDatabase database = repository.getDatabase();
                // setTransactionSuccessful is reached only without an exception, so endTransaction
                // in finally commits a normal run and rolls back a failed one.
                database.beginTransaction();
                try {
                    Long contextId = SqliteEventRepository.findContextId(database, deliveryContext);
                    Boolean hasEvents;
                    // An unknown context yields false without querying the events table.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 is enough because only existence matters; the cursor is closed
                        // in finally even if moveToNext throws.
                        Cursor cursor = repository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    database.endTransaction();
                }
            default:
                SqliteEventRepository store = (SqliteEventRepository) this.owner.eventStore;
                // getClass() null-checks the store before the transaction.
                store.getClass();
                return (Iterable) store.transact(new TaggedTask(2, store, this.item));
        }
    }
}
