// Stands for androidx.room.RoomSQLiteQuery (room-runtime), under the name the decompiled code uses.
package app.database.live;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public class RoomStatement extends app.sqlite.PooledQuery {
    /** queryPool */
    public static final TreeMap<Integer, RoomSQLiteQuery> POOL = RoomSQLiteQuery.queryPool;

    public RoomStatement(RoomSQLiteQuery query) {
        super(query);
    }
}
