package A;

import com.landanor.velberel.knit.KnitChartActivity;

import app.chart.StitchMarkerEntity;
import app.velberel.ui.ChartRowSaveCoroutineKt;
import kotlin.coroutines.Continuation;

/**
 * R8 lambda group of three-argument functions. Kind 6 is the knitting screen's marker toggle: it
 * gets the marker on the tapped cell (or null), the row and the column, and saves the change from
 * the activity's lifecycle scope (an existing marker is deleted, otherwise a new one is inserted).
 */
public final class e_2 implements f6.f_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(Object marker, Object row, Object column) {
        switch (this.kind) {
            default: {
                KnitChartActivity activity = (KnitChartActivity) this.target;
                StitchMarkerEntity entity = (StitchMarkerEntity) marker;
                int markerRow = ((Integer) row).intValue();
                int markerColumn = ((Integer) column).intValue();
                p6.A_2.r(androidx.lifecycle.T_2.g(activity), null,
                        (scope, continuation) -> ChartRowSaveCoroutineKt.chartRowSaveCoroutine(entity, activity, markerRow, markerColumn, (Continuation) continuation), 3);
                return T5.p_2.a;
            }
        }
    }
}
