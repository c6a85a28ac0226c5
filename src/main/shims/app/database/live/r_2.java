// Stands for androidx.room.RoomDatabase (room-runtime), under the name the decompiled code uses.
package app.database.live;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The generated database overrides the library's hooks under these names. */
public abstract class r_2 extends w2.r_2 {

    /** createInvalidationTracker */
    public abstract m_2 d();

    /** createOpenHelper */
    public abstract C2.c_2 e(d_2 configuration);

    /** getAutoMigrations */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    /**
     * Wraps Room's configuration in d_2 so the overriding e() can read the context, name and
     * open-helper factory under the names it uses.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new d_2(configuration));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Copies the spec map into a LinkedHashMap because f takes that type; the copy keeps the
        // source map's iteration order.
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** Deletes every row of every table the tracker knows, in one transaction. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, as Room's own clearAllTables does.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : e.getTablesNames$room_runtime_release()) {
                // Backticks quote each name so reserved words still work as table names.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; because setTransactionSuccessful was then skipped,
            // the transaction rolls back.
            endTransaction();
            // A full checkpoint moves the deletions from the WAL into the main file; the cursor is
            // closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction is
            // still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
