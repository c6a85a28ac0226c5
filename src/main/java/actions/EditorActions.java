package actions;

import app.editor.CameraCaptureHandler;

import com.landanor.velberel.edit.ChartEditorActivity;

/**
 * The chart editor's presenter (the binding's actions): CameraCaptureHandler made with the editor
 * activity.
 */
public final class EditorActions extends CameraCaptureHandler {
    public EditorActions(ChartEditorActivity activity) {
        super(activity);
    }
}
