// Stands for androidx.room.SharedSQLiteStatement (room-runtime), under the name the decompiled code uses.
package app.database.live;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import D2.k;

public abstract class A_2 extends SharedSQLiteStatement {
    public A_2(RoomDatabase database) {
        super(database);
    }

    /** acquire */
    public final k a() {
        return new k(acquire());
    }

    /** release */
    public final void c(k statement) {
        release(statement.statement);
    }
}
