/*
 * Immutable holder for one stitch marker row: id, chart id, row, column and style. equals compares
 * all five fields, and hashCode mixes the same five, so equal markers always share a hash.
 */
package app.chart;

public final class StitchMarkerEntity {
    public final long id;
    public final int chartId;
    public final int row;
    public final int column;
    public final int style;

    public StitchMarkerEntity(long id, int chartId, int row, int column, int style) {
        this.id = id;
        this.chartId = chartId;
        this.row = row;
        this.column = column;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StitchMarkerEntity)) return false;
        StitchMarkerEntity that = (StitchMarkerEntity) other;
        return this.id == that.id
                && this.chartId == that.chartId
                && this.row == that.row
                && this.column == that.column
                && this.style == that.style;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XORing its two halves, then each field is added after
        // multiplying by 31. For example, id 1 with every other field 0 gives 31^4 = 923521.
        return (((((((((int) (id ^ (id >>> 32))) * 31) + chartId) * 31) + row) * 31) + column) * 31) + style;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order.
        return "StitchMarkerEntity(id=" + id
                + ", chartId=" + chartId
                + ", row=" + row
                + ", column=" + column
                + ", style=" + style
                + ")";
    }
}
