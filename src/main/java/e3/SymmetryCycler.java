package e3;

/**
 * Steps through the symmetry modes of the paint tool: the menu item advances index by one (wrapping
 * after the last) and runs the action at the new index.
 */
public final class SymmetryCycler {
    /** One action per mode, in the order the menu item moves through them. */
    public final Object[] actions;
    /** The mode now set; 0 (the first action) at the start. */
    public int index;

    public SymmetryCycler(Object[] actions) {
        this.actions = actions;
    }
}
