package app.db;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import app.provider.RoomHelper;
import app.sqlite.PooledQuery;

import com.landanor.velberel.model.db.VelberelDatabase;

/** The database accessor under the name the palette list uses. */
public final class DbSupport {
    private DbSupport() {
    }

    public static VelberelDatabase getDatabase(Context context) {
        return RoomHelper.database(context);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount), pooled. */
    public static PooledQuery acquireQuery(int argumentCount, String sql) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
