// Stands for androidx.room.RoomDatabase (room-runtime), under the name the decompiled code uses.
package w2;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;

public abstract class r_2 extends app.database.live.RoomDatabase {
    /** invalidationTracker */
    public final m_2 e;
    /** The open database handle, set by the generated open callback before k(). */
    public D2.c_2 a;
    /** Callbacks given to the builder; this app gives none. */
    public ArrayList<R2.h> g;

    public r_2() {
        super();
        this.e = (m_2) getInvalidationTracker();
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void n() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void j() {
        endTransaction();
    }

    /** internalInitInvalidationTracker, after the open callback has stored the handle. */
    public final void k(D2.c_2 db) {
        this.mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    /** The invalidation tracker under the name the Kotlin code reads. */
    public final InvalidationTracker getChangeTracker() {
        return getInvalidationTracker();
    }
}
