package P2;

import java.util.Set;

import app.chart.StitchMarkerEntity;
import app.chart.ui.CellClickListener;
import app.knit.chart.Chart2;
import app.velberel.ui.ChartAdapter;

/**
 * R8 lambda group of cell-click listeners. Kind 5 is the knitting pager's: a tap on a cell hands
 * the marker already on that cell (or null) with the cell's row and column to the adapter's
 * listener, which removes or adds the stitch marker.
 */
public final class k implements CellClickListener {
    public final int kind;
    public final Object target;

    public k(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCellClicked(Chart2 chart, int column, int row) {
        switch (this.kind) {
            default: {
                ChartAdapter adapter = (ChartAdapter) this.target;
                StitchMarkerEntity existing = null;
                Set markers = adapter.markers;
                if (markers != null) {
                    for (Object element : markers) {
                        StitchMarkerEntity marker = (StitchMarkerEntity) element;
                        // Marker columns count across blocks, as the click reports them.
                        if (marker.row == row && marker.column == column) {
                            existing = marker;
                            break;
                        }
                    }
                }
                A.e_2 listener = adapter.listener;
                if (listener != null) {
                    listener.d(existing, Integer.valueOf(row), Integer.valueOf(column));
                }
                return;
            }
        }
    }
}
