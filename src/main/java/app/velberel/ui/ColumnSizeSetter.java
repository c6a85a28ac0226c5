/*
 * Pushes an observed value into one holder's ChartView. Kind 0 sets the base column, treating null
 * as 0. Any other kind sets the cell width, where a null value fails on unboxing.
 */
package app.velberel.ui;

public final class ColumnSizeSetter implements f6.c_2 {
    public final int kind;
    public final ChartViewHolder holder;

    public ColumnSizeSetter(ChartViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // f6.c_2
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                this.holder.chartView.setBaseColumn(num != null ? num.intValue() : 0);
                return T5.p_2.a;
            default:
                this.holder.chartView.setCellWidth(((Integer) obj).intValue());
                return T5.p_2.a;
        }
    }
}
