/*
 * Shows one column or one row of a Chart2 as a list of PaletteElement2 values. kind 0 fixes the
 * column at index and walks the rows; any other kind fixes the row and walks the columns. Each get
 * reads the chart at that moment instead of copying, so later edits to the chart's grid show
 * through. The search methods turn away values that are not PaletteElement2 before passing them to
 * the superclass.
 */
package app.knit.chart;

import U5.d_2;

public final class ChartStitchList extends d_2 {
    public final int kind;
    public final Chart2 chart;
    public final int index;

    /**
     * Both branches store the same fields; kind alone decides the orientation later.
     */
    public ChartStitchList(Chart2 chart2, int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 1:
                g6.j_2.e(chart2, "chart");
                this.chart = chart2;
                this.index = i;
                return;
            default:
                g6.j_2.e(chart2, "chart");
                this.chart = chart2;
                this.index = i;
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof PaletteElement2) {
                    return super.contains((PaletteElement2) obj);
                }
                return false;
            default:
                if (obj instanceof PaletteElement2) {
                    return super.contains((PaletteElement2) obj);
                }
                return false;
        }
    }

    @Override
    public final int d() {
        // Returns the chart height for a column view and the width for a row view, matching the
        // range get accepts.
        switch (this.kind) {
            case 0:
                return this.chart.height;
            default:
                return this.chart.width;
        }
    }

    @Override
    public final Object get(int i) {
        // For a column view, get(i) reads (index, i); for a row view, it reads (i, index). An
        // out-of-range i throws from getPaletteIndex.
        switch (this.kind) {
            case 0:
                return this.chart.getStitch(this.index, i);
            default:
                return this.chart.getStitch(i, this.index);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // Values that are not a PaletteElement2 give -1 at once, without reaching the
                // superclass search.
                if (obj instanceof PaletteElement2) {
                    return super.indexOf((PaletteElement2) obj);
                }
                return -1;
            default:
                if (obj instanceof PaletteElement2) {
                    return super.indexOf((PaletteElement2) obj);
                }
                return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof PaletteElement2) {
                    return super.lastIndexOf((PaletteElement2) obj);
                }
                return -1;
            default:
                if (obj instanceof PaletteElement2) {
                    return super.lastIndexOf((PaletteElement2) obj);
                }
                return -1;
        }
    }
}
