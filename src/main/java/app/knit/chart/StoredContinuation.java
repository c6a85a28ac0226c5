/*
 * Keeps loadChartAsset's state; m stores the result, sets the top bit of label and calls
 * loadChartAsset again with this object.
 */
package app.knit.chart;

public final class StoredContinuation extends Z5.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChartHelpersKt.loadChartAsset(null, null, this);
    }

    public StoredContinuation(X5.c_2 continuation) {
        super(continuation);
    }
}
