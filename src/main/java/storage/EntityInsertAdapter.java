package storage;

import androidx.room.RoomDatabase;

/** Insert adapter as the generated database wires it into the note DAO (kind 1 = chart_note). */
public final class EntityInsertAdapter extends app.chart.EntityInsertAdapter {
    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
