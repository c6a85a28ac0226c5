/*
 * Holds process-wide static state: an int counter and an insertion-ordered map from int keys to
 * charts.
 */
package app.knit.chart;

import java.util.LinkedHashMap;

public abstract class SymbolRegistry {
    public static int counter;

    public static final LinkedHashMap<Integer, Chart2> entries = new LinkedHashMap<>();
}
