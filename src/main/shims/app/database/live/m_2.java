// Stands for androidx.room.InvalidationTracker (room-runtime), under the name the decompiled code uses.
package app.database.live;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class m_2 extends w2.m_2 {
    public m_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
