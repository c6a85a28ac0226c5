package app.editor.stitches;

/** The chart editor's paint tool (tool 3, the one shown first). */
public final class StitchListFragment extends app.editor2.ChartEditorFragment {
}
