/*
 * Stateless Action marker, shared through its single INSTANCE field.
 */
package app.actions;

public final class DefaultActionD implements Action {
    public static final DefaultActionD INSTANCE = new DefaultActionD();
}
