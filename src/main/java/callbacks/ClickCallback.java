package callbacks;

import android.view.View;

import app.velberel.ui.ChartClickHandler;

/**
 * Toolbar navigation listener of the chart editor (kind 10) and the chart settings (kind 11): both
 * finish their activity. The body is ChartClickHandler.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ChartClickHandler handler;

    public ClickCallback(int kind, Object target) {
        this.handler = new ChartClickHandler(kind, target);
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view);
    }
}
