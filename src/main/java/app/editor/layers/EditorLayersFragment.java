package app.editor.layers;

/** The chart editor's shift tool (tool 2 of the editor's tool bar). */
public final class EditorLayersFragment extends app.editor2.EditorFragment {
}
