/*
 * Memberless Action implementation, exposed as one shared INSTANCE singleton.
 */
package app.actions;

public final class DefaultActionF implements Action {
    public static final DefaultActionF INSTANCE = new DefaultActionF();
}
