/*
 * Adds nothing to Host; chart screens resolve it and cast it to MainActivity.
 */
package app.charts.list;

import app.core.Host;

public interface ChartHost extends Host {}
