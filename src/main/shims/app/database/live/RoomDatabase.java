// Stands for androidx.room.RoomDatabase (room-runtime), under the name the decompiled code uses.
package app.database.live;

import androidx.room.DatabaseConfiguration;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The decompiled code reads two library properties as fields: internalQueryExecutor (the query
 * executor, known once the database is initialised) and queryCache (the backing-field map that
 * room-ktx keeps its dispatcher in).
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public Executor internalQueryExecutor;
    public final Map<String, Object> queryCache;

    public RoomDatabase() {
        super();
        this.queryCache = getBackingFieldMap();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.internalQueryExecutor = getQueryExecutor();
    }
}
