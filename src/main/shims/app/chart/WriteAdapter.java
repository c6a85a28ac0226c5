// Stands for androidx.room.EntityDeletionOrUpdateAdapter (room-runtime), under the name the decompiled code uses.
package app.chart;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import D2.k;

public abstract class WriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public WriteAdapter(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void d(k statement, Object entity);

    /**
     * Room builds its delete or update statement from this query text, so b must return SQL whose
     * placeholders d fills.
     */
    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each call hands the library statement to d inside a new k.
        d(new k(statement), entity);
    }

    /** handle */
    public final int e(Object entity) {
        // Returns the count of rows changed, zero when none matched.
        return handle(entity);
    }

    /** handleMultiple */
    public final int f(Iterable entities) {
        return handleMultiple(entities);
    }

    /** acquire */
    public final k a() {
        // Pair each a() with a later c() so the statement goes back to Room.
        return new k(acquire());
    }

    /** release */
    public final void c(k statement) {
        release(statement.statement);
    }
}
