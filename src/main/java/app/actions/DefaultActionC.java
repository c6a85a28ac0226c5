/*
 * Stateless Action with no members, used through one shared INSTANCE.
 */
package app.actions;

public final class DefaultActionC implements Action {
    public static final DefaultActionC INSTANCE = new DefaultActionC();
}
