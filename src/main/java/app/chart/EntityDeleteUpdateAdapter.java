/*
 * Binds chart, chart note, palette and stitch marker rows into fixed SQL statements, with variant
 * choosing both the statement text and the binding code. b() returns the SQL, and d() fills its
 * placeholders from an entity, so both switches must stay paired case by case. Even variants are
 * deletes keyed by id and odd ones below 6 are full-row updates, while every other value deletes a
 * stitch marker. The caller must pass an entity of the class that the variant expects.
 */
package app.chart;

import app.velberel.util.StitchUtils;

public final class EntityDeleteUpdateAdapter extends w2.f_2 {
    // Selects the table and whether the statement deletes or updates a row.
    public final int variant;

    public EntityDeleteUpdateAdapter(w2.r_2 db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String b() {
        // Variants 0 to 5 have their own statements, and every other value, such as 6 or -1,
        // yields the stitch_marker delete.
        switch (variant) {
            case 0:
                return "DELETE FROM `chart` WHERE `id` = ?";
            case 1:
                // Placeholder numbers follow the column order in this text, and the 17th
                // placeholder is the WHERE id.
                return "UPDATE OR ABORT `chart` SET `id` = ?,`name` = ?,`width` = ?,`height` = ?,`content` = ?,`palette` = ?,`currentRow` = ?,`rowRepeatCount` = ?,`totalRowCount` = ?,`knittingStyle` = ?,`rowGuidelines` = ?,`colGuidelines` = ?,`isEmbeddedChart` = ?,`lastAccessedTime` = ?,`zoomLevel` = ?,`projectId` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `chart_note` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `chart_note` SET `id` = ?,`chartId` = ?,`row` = ?,`content` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `palette` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `palette` SET `id` = ?,`content` = ?,`name` = ?,`lastUsedTime` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `stitch_marker` WHERE `id` = ?";
        }
    }

    @Override
    public final void d(D2.k statement, Object entity) {
        // Each case casts entity to the class for its table, so pairing a variant with the wrong
        // entity type throws ClassCastException.
        switch (variant) {
            case 0: {
                // A delete binds only the id, into its single placeholder.
                statement.l(((ChartEntity) entity).id, 1);
                return;
            }
            case 1: {
                ChartEntity value = (ChartEntity) entity;
                statement.l(value.id, 1);
                String name = value.name;
                // Nullable columns take the k call instead of a value, as with the name here and
                // with the guidelines and projectId below.
                if (name == null) {
                    statement.k(2);
                } else {
                    statement.g(2, name);
                }
                statement.l(value.width, 3);
                statement.l(value.height, 4);
                statement.t(5, value.content);
                statement.t(6, value.palette);
                statement.l(value.currentRow, 7);
                statement.l(value.rowRepeatCount, 8);
                statement.l(value.totalRowCount, 9);
                // The knitting style object is stored as an int through StitchUtils, the reverse
                // of the byte mapping used when parceling.
                statement.l(StitchUtils.knittingStyleToInt(value.knittingStyle), 10);
                byte[] rowGuidelines = value.rowGuidelines;
                if (rowGuidelines == null) {
                    statement.k(11);
                } else {
                    statement.t(11, rowGuidelines);
                }
                byte[] colGuidelines = value.colGuidelines;
                if (colGuidelines == null) {
                    statement.k(12);
                } else {
                    statement.t(12, colGuidelines);
                }
                // The boolean is stored as 1 or 0.
                statement.l(value.isEmbeddedChart ? 1L : 0L, 13);
                statement.l(value.lastAccessedTime, 14);
                statement.l(value.zoomLevel, 15);
                Integer projectId = value.projectId;
                if (projectId == null) {
                    statement.k(16);
                } else {
                    statement.l(projectId.intValue(), 16);
                }
                // The id is bound a second time for the WHERE clause, so the UPDATE sets id to its
                // current value and matches the same row.
                statement.l(value.id, 17);
                return;
            }
            case 2: {
                statement.l(((ChartNoteEntity) entity).id, 1);
                return;
            }
            case 3: {
                ChartNoteEntity value = (ChartNoteEntity) entity;
                statement.l(value.id, 1);
                statement.l(value.chartId, 2);
                statement.l(value.row, 3);
                statement.g(4, value.content);
                // Placeholder 5 is the WHERE id of the chart_note update, matching the id bound at
                // 1.
                statement.l(value.id, 5);
                return;
            }
            case 4: {
                statement.l(((PaletteEntity) entity).id, 1);
                return;
            }
            case 5: {
                PaletteEntity value = (PaletteEntity) entity;
                statement.l(value.id, 1);
                statement.t(2, value.content);
                String name = value.name;
                if (name == null) {
                    statement.k(3);
                } else {
                    statement.g(3, name);
                }
                statement.l(value.lastUsedTime, 4);
                // Placeholder 5 is the WHERE id of the palette update, so this id selects the row
                // whose other columns were just set.
                statement.l(value.id, 5);
                return;
            }
            default: {
                statement.l(((StitchMarkerEntity) entity).id, 1);
                return;
            }
        }
    }
}
