// Stands for androidx.room.util.TableInfo.Column (room-runtime), under the name the decompiled code uses.
package A2;

import androidx.room.util.TableInfo;

/** The real class is final; this holds one and keeps the decompiled argument order. */
public final class a_2 {
    public final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && column.equals(((a_2) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
