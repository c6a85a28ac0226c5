package storage;

import androidx.room.RoomDatabase;

/** Shared statement as the generated database wires it into the note DAO (kind 0). */
public final class SharedStatement extends app.chart.ByIdStatement {
    public SharedStatement(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
