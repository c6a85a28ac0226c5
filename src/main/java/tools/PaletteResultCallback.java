package tools;

import app.export.ActivityResultHandler;
import app.result.ResultCallback;

/**
 * Result callback of the chart editor's palette editor launch (index 1: the edited palette is
 * applied to the chart). The body is ActivityResultHandler.
 */
public final class PaletteResultCallback implements ResultCallback {
    public final ActivityResultHandler handler;

    public PaletteResultCallback(int index, Object target) {
        this.handler = new ActivityResultHandler(index, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        handler.onActivityResult(result);
    }
}
