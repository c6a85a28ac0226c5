package app.editor.tools;

/** The chart editor's text tool (tool 1 of the editor's tool bar). */
public final class EditorToolsFragment extends app.ui.font.ChartEditorFragment {
}
