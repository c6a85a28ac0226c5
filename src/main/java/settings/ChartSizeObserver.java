/*
 * Applies one new value from ChartViewModel to ChartSizeFragment's views, with the target chosen
 * by $r8$classId. Ids 0 and 1 take a column or row maximum, reset that bar's range and put its
 * thumb back at the current count. Id 2 and every other id write the value into rowLabel or
 * colLabel. Every branch reads view fields the fragment sets in onCreateView and throws an
 * uninitialized-property exception if one is still null.
 */
package settings;

import android.widget.ProgressBar;
import android.widget.TextView;

import core.Unit;

import functions.Function1;

import runtime.Intrinsics;

public final class ChartSizeObserver implements Function1 {
    public final int $r8$classId;
    public final ChartSizeFragment $tmp0;

    public ChartSizeObserver(ChartSizeFragment chartSizeFragment, int i) {
        this.$r8$classId = i;
        this.$tmp0 = chartSizeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value may be null; the branches below turn null into 0 for bar limits but not for
        // label text.
        Integer num = (Integer) obj;
        int i = this.$r8$classId;
        ChartSizeFragment chartSizeFragment = this.$tmp0;
        switch (i) {
            case 0:
                ProgressBar columns = chartSizeFragment.columnsBar;
                if (columns == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("columns");
                    throw null;
                }
                int maxColumns = 0;
                if (num != null) {
                    maxColumns = num.intValue();
                }
                // The maximum is set before the progress because ProgressBar clamps progress into
                // its range: a max of 40 with offsetY at 25 shows 25, while a null maximum gives 0
                // and clamps the progress to 0.
                columns.setMax(maxColumns);
                ProgressBar columnsProgress = chartSizeFragment.columnsBar;
                if (columnsProgress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("columns");
                    throw null;
                }
                // The column count is read again from offsetY, not taken from this callback's
                // value, so the thumb is re-placed within the new range.
                Integer columnCount = (Integer) chartSizeFragment.getViewModel().offsetY.d();
                columnsProgress.setProgress(columnCount != null ? columnCount.intValue() : 0);
                return Unit.INSTANCE;
            case 1:
                ProgressBar rows = chartSizeFragment.rowsBar;
                if (rows == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rows");
                    throw null;
                }
                int maxRows = 0;
                if (num != null) {
                    maxRows = num.intValue();
                }
                rows.setMax(maxRows);
                ProgressBar rowsProgress = chartSizeFragment.rowsBar;
                if (rowsProgress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rows");
                    throw null;
                }
                // Same steps as case 0, using rowsBar, the row maximum and offsetX.
                Integer rowCount = (Integer) chartSizeFragment.getViewModel().offsetX.d();
                rowsProgress.setProgress(rowCount != null ? rowCount.intValue() : 0);
                return Unit.INSTANCE;
            case 2:
                TextView textView = chartSizeFragment.rowLabel;
                if (textView != null) {
                    // String.valueOf on a null Integer yields the text "null" and does not throw.
                    textView.setText(String.valueOf(num));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rowLabel");
                throw null;
            // Every id other than 0, 1 and 2 lands here and updates colLabel.
            default:
                TextView colText = chartSizeFragment.colLabel;
                if (colText != null) {
                    colText.setText(String.valueOf(num));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("colLabel");
                throw null;
        }
    }
}
