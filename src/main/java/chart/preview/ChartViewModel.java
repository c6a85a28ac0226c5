/*
 * Extends Y_2 and adds one mutable Chart2 field, which is null until assigned.
 */
package chart.preview;

import androidx.lifecycle.Y_2;

import app.knit.chart.Chart2;

public final class ChartViewModel extends Y_2 {
    public Chart2 state;
}
