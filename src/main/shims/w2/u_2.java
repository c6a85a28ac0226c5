// Stands for androidx.room.RoomSQLiteQuery (room-runtime), under the name the decompiled code uses.
package w2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/**
 * The real class is final, so this holds a pooled RoomSQLiteQuery from RoomSQLiteQuery.acquire and
 * forwards to it; release() hands it back to the library's pool.
 */
public class u_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    /** queryPool */
    public static final TreeMap<Integer, RoomSQLiteQuery> i0 = RoomSQLiteQuery.queryPool;

    public final RoomSQLiteQuery query;

    public u_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire */
    public static u_2 acquire(String sql, int argumentCount) {
        return new u_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong, value first */
    public final void l(long value, int index) {
        query.bindLong(index, value);
    }

    /** release */
    public final void i() {
        query.release();
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
