// Stands for androidx.room.RoomSQLiteQuery (room-runtime), under the name the decompiled code uses.
package app.sqlite;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public class PooledQuery extends w2.u_2 {
    /** queryPool */
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;

    public PooledQuery(RoomSQLiteQuery query) {
        super(query);
    }
}
