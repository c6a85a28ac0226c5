/*
 * Immutable note row holding an id, a chart id, a row index and text, with equality over all four
 * fields and a copy helper driven by a bit mask.
 */
package app.chart;

public final class ChartNoteEntity {
    public final int id;
    public final int chartId;
    public final int row;
    public final String content;

    /**
     * Copies the entity; each set bit of mask takes that value from the source instead of the argument.
     * Without bit 1 the id becomes 0.
     */
    public static ChartNoteEntity copy$default(ChartNoteEntity chartNoteEntity, int chartId, int row, String content, int mask) {
        // Worked case: mask 14 (bits 2, 4 and 8) keeps the source's chartId, row and content but
        // sets id to 0. Mask 15 takes every field from the source, and mask 0 uses only the
        // arguments with id 0.
        int id = (mask & 1) != 0 ? chartNoteEntity.id : 0;
        if ((mask & 2) != 0) chartId = chartNoteEntity.chartId;
        if ((mask & 4) != 0) row = chartNoteEntity.row;
        if ((mask & 8) != 0) content = chartNoteEntity.content;
        g6.j_2.e(content, "content");
        return new ChartNoteEntity(id, chartId, row, content);
    }

    @Override
    public final String toString() {
        return "ChartNoteEntity(id=" + this.id + ", chartId=" + this.chartId + ", row=" + this.row + ", content=" + this.content + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order, multiplying the running value by 31 before
        // adding the next field's hash.
        return (((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.chartId)) * 31) + Integer.hashCode(this.row)) * 31) + this.content.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartNoteEntity)) return false;
        ChartNoteEntity chartNoteEntity = (ChartNoteEntity) other;
        if (this.id != chartNoteEntity.id) return false;
        if (this.chartId != chartNoteEntity.chartId) return false;
        if (this.row != chartNoteEntity.row) return false;
        return g6.j_2.a(this.content, chartNoteEntity.content);
    }

    public ChartNoteEntity(int id, int chartId, int row, String content) {
        g6.j_2.e(content, "content");
        this.id = id;
        this.chartId = chartId;
        this.row = row;
        this.content = content;
    }
}
