package app.editor.stitches;

/** The chart editor's notes tool (tool 4 of the editor's tool bar). */
public final class StitchDetailsFragment extends app.notes.NotesFragment {
}
