// Stands for androidx.room.InvalidationTracker (room-runtime), under the name the decompiled code uses.
package w2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class m_2 extends InvalidationTracker {
    /** tableIdLookup */
    public final Map<String, Integer> d;
    /** refreshRunnable */
    public final Runnable n;
    private final Map<String, Set<String>> viewTables;

    public m_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.viewTables = viewTables;
        this.d = getTableIdLookup$room_runtime_release();
        this.n = refreshRunnable;
    }

    /** resolveViews: replaces each view name by the tables it reads. */
    public final String[] c(String[] names) {
        Set<String> resolved = new LinkedHashSet<>();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.US);
            Set<String> tables = viewTables.get(lower);
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        return resolved.toArray(new String[0]);
    }

    /** syncTriggers; with n.run() this is refreshVersionsSync. */
    public final void e() {
        syncTriggers$room_runtime_release();
    }
}
