/*
 * Resizes a chart drawable whenever its view's layout changes. For a nonzero mode, target must be
 * a ChartPreviewOwner. Each layout pass copies the chart view's drawing rectangle into the
 * drawable's bounds and refreshes its anchor. Nothing happens while the view is not VISIBLE or
 * before a drawable exists.
 */
package app.knit.view;

import app.preview.ChartPreviewHolder;
import app.drawable.ChartDrawable;
import app.owner.ChartPreviewOwner;

import android.graphics.Rect;
import android.view.View;

public final class ChartLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public ChartLayoutListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                throw null;
            default:
                // A target that is not a ChartPreviewOwner throws ClassCastException here.
                ChartPreviewHolder owner = (ChartPreviewOwner) target;
                View chartView = owner.chartView;
                if (chartView.getVisibility() != View.VISIBLE) {
                    return;
                }
                ChartDrawable view2 = owner.chartDrawable;
                if (view2 == null) {
                    return;
                }
                // Keep the drawable sized to the visible chart view
                Rect rect = new Rect();
                // getDrawingRect includes the view's scroll offset, so the bounds follow scrolled
                // content instead of starting at (0, 0).
                chartView.getDrawingRect(rect);
                view2.setBounds(rect);
                view2.updateAnchor(chartView, null);
                return;
        }
    }
}
