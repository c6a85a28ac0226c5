package app.chart;

import androidx.room.RoomDatabase;

/** Shared statement of the note table: kind 0 deletes every note of one chart. */
public class ByIdStatement extends app.database.live.A_2 {
    public final int kind;

    public ByIdStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `chart_note` WHERE `chartId` = ?";
    }
}
