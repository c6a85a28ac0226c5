/*
 * Builds the insert SQL for one table and binds one entity's fields to its placeholders. The same
 * kind chooses both the SQL string and the binding branch, so the two must list the columns in the
 * same order. Positions are 1-based and follow the column list of the SQL string, 16 for chart, 4
 * for chart_note and palette, and 5 for stitch_marker.
 */
package app.chart;

import androidx.room.RoomDatabase;

import app.velberel.util.StitchUtils;

/**
 * Insert statement of one entity table; kind picks the table: 0 chart, 1 chart_note, 2 palette,
 * 3 stitch_marker. An id of 0 lets the database assign one.
 */
public class EntityInsertAdapter extends InsertAdapter {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Kind 3 and any other number outside 0 to 2 fall to the default branch, which builds the
        // stitch_marker statement.
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next row id.
                // For example, id 0 gives a new id, while id 7 inserts row 7, and INSERT OR ABORT
                // fails if row 7 already exists.
                return "INSERT OR ABORT INTO `chart` (`id`,`name`,`width`,`height`,`content`,`palette`,`currentRow`,`rowRepeatCount`,`totalRowCount`,`knittingStyle`,`rowGuidelines`,`colGuidelines`,`isEmbeddedChart`,`lastAccessedTime`,`zoomLevel`,`projectId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `chart_note` (`id`,`chartId`,`row`,`content`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `palette` (`id`,`content`,`name`,`lastUsedTime`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `stitch_marker` (`id`,`chartId`,`row`,`column`,`style`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    /**
     * The entity is cast by kind, so it must be of the class that matches the kind given to the
     * constructor.
     */
    @Override
    public final void d(D2.k statement, Object entity) {
        switch (kind) {
            case 0: {
                ChartEntity value = (ChartEntity) entity;
                // l takes the value first and the position second, unlike g and t, which take the
                // position first.
                statement.l(value.id, 1);
                if (value.name == null) {
                    statement.k(2);
                } else {
                    statement.g(2, value.name);
                }
                statement.l(value.width, 3);
                statement.l(value.height, 4);
                statement.t(5, value.content);
                statement.t(6, value.palette);
                statement.l(value.currentRow, 7);
                statement.l(value.rowRepeatCount, 8);
                statement.l(value.totalRowCount, 9);
                // The knitting style is stored as the integer that StitchUtils.knittingStyleToInt
                // gives for it.
                statement.l(StitchUtils.knittingStyleToInt(value.knittingStyle), 10);
                // Nullable columns are bound with k(position) instead of a value, so the row
                // stores no value there.
                if (value.rowGuidelines == null) {
                    statement.k(11);
                } else {
                    statement.t(11, value.rowGuidelines);
                }
                if (value.colGuidelines == null) {
                    statement.k(12);
                } else {
                    statement.t(12, value.colGuidelines);
                }
                // The boolean is stored as 1 or 0.
                statement.l(value.isEmbeddedChart ? 1L : 0L, 13);
                statement.l(value.lastAccessedTime, 14);
                statement.l(value.zoomLevel, 15);
                // projectId is the only nullable number here, so a chart without a project gets an
                // empty column instead of 0.
                if (value.projectId == null) {
                    statement.k(16);
                } else {
                    statement.l(value.projectId, 16);
                }
                return;
            }
            case 1: {
                ChartNoteEntity value = (ChartNoteEntity) entity;
                statement.l(value.id, 1);
                statement.l(value.chartId, 2);
                statement.l(value.row, 3);
                statement.g(4, value.content);
                return;
            }
            case 2: {
                PaletteEntity value = (PaletteEntity) entity;
                statement.l(value.id, 1);
                statement.t(2, value.content);
                if (value.name == null) {
                    statement.k(3);
                } else {
                    statement.g(3, value.name);
                }
                statement.l(value.lastUsedTime, 4);
                return;
            }
            default: {
                StitchMarkerEntity value = (StitchMarkerEntity) entity;
                statement.l(value.id, 1);
                statement.l(value.chartId, 2);
                statement.l(value.row, 3);
                statement.l(value.column, 4);
                statement.l(value.style, 5);
                return;
            }
        }
    }
}
