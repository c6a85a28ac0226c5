// Stands for androidx.room.util.TableInfo (room-runtime), under the name the decompiled code uses.
package A2;

import androidx.room.util.TableInfo;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The real class is final; this holds one, built from the wrapped parts or read from a database. */
public final class e_2 {
    public final TableInfo info;

    /**
     * Unwraps each part into room-runtime's own type before building the TableInfo. The
     * LinkedHashMap keeps the columns in the iteration order of the given map.
     */
    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        // A null indices set stays null rather than becoming an empty set. Columns and foreignKeys
        // get no such check, so passing null for either throws NullPointerException.
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d_2 index : indices) {
                realIndices.add(index.index);
            }
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /**
     * Wraps a TableInfo that has already been read; only a uses it.
     */
    private e_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read */
    public static e_2 a(D2.c_2 db, String tableName) {
        return new e_2(TableInfo.read(db.db, tableName));
    }

    /**
     * Equality and hashing go through TableInfo, so a table read by a equals one built from
     * expected parts exactly when their TableInfo objects are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
