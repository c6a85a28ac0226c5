package editor;

import app.editor2.ChartEditorCallback;

import com.landanor.velberel.edit.ChartEditorActivity;

/**
 * The chart editor's observer bodies under the name the activity uses: kind 0 for a changed chart,
 * any other kind for a changed palette. The body is ChartEditorCallback.
 */
public final class EditorUpdateHandler implements f6.c_2 {
    public final ChartEditorCallback callback;

    public EditorUpdateHandler(ChartEditorActivity activity, int kind) {
        this.callback = new ChartEditorCallback(activity, kind);
    }

    @Override
    public final Object i(Object value) {
        return callback.invoke(value);
    }
}
