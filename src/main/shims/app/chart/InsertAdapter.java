// Stands for androidx.room.EntityInsertionAdapter (room-runtime), under the name the decompiled code uses.
package app.chart;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import D2.k;

public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    /** bind */
    public abstract void d(k statement, Object entity);

    /**
     * Room calls bind before each insert; the library statement goes to d inside a new k, so
     * subclasses bind values only through d.
     */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new k(statement), entity);
    }

    /** insertAndReturnId */
    public final long h(Object entity) {
        return insertAndReturnId(entity);
    }

    /** acquire */
    public final k a() {
        // Pair each a() with a later c() so the acquired statement is released back to Room.
        return new k(acquire());
    }

    /** release */
    public final void c(k statement) {
        release(statement.statement);
    }
}
