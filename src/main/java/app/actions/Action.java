package app.actions;

/**
 * A symmetry action of the chart editor's paint tool (the editor view model's pendingAction):
 * DefaultActionC, DefaultActionD and DefaultActionF.
 */
public interface Action extends EditorAction {
}
