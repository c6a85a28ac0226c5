/*
 * Names three kinds of change: an item becoming a placeholder, the reverse, and a placeholder
 * moving.
 */
package app.editor;

public enum PlaceholderTransition {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE;
}
