// Stands for androidx.room.util.TableInfo.Index (room-runtime), under the name the decompiled code uses.
package A2;

import androidx.room.util.TableInfo;

import java.util.List;

/** The real class is final; this holds one. */
public final class d_2 {
    public final TableInfo.Index index;

    public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    /** Non-unique index with ascending columns. */
    public d_2(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && index.equals(((d_2) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
