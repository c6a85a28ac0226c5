package app.util;

import app.knit.chart.Chart2;
import app.knit.chart.NamedElement;

/** Chart checks for the export options. */
public final class ChartUtils {
    private ChartUtils() {
    }

    /**
     * True when the chart has something to put in a legend: at least one cell holds a symbol (a
     * NamedElement of its palette). Plain colour charts have none.
     */
    public static boolean isSupported(Chart2 chart) {
        for (byte cell : chart.content) {
            int index = cell & 255;
            if (index < chart.palette.elements.length && chart.palette.elements[index] instanceof NamedElement) {
                return true;
            }
        }
        return false;
    }
}
