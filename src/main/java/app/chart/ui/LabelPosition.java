/*
 * Where a label is placed: nowhere, above, or below.
 */
package app.chart.ui;

public enum LabelPosition {
    NONE,
    ABOVE,
    BELOW;
}
