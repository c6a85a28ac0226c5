/*
 * Callback receiving a toggle group and its newly selected value.
 */
package app.chart.ui;

import com.landanor.velberel.widget.ToggleGroup;

public interface ToggleListener {
    void onToggleSelected(ToggleGroup toggle, int newValue);
}
