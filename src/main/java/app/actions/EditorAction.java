package app.actions;

/**
 * The chart editor's pending tool action, as the editor fragment reads it.
 */
public interface EditorAction {
}
