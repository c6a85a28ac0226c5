package editor;

/**
 * A tool of the chart editor, shown in the editor's tool container (ChartEditorActivity.showFragment).
 * The tools extend app.editor2.ChartEditorFragment2, which sits on this class.
 */
public abstract class EditorToolFragment extends f2.C_2 {
    /** Called on the outgoing tool when the editor switches to another tool. */
    public void deactivate() {
    }
}
