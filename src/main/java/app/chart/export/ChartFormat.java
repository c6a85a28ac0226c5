/*
 * Export output formats; their ordinals are written to parcels and switched on.
 */
package app.chart.export;

public enum ChartFormat {
    PNG,
    PDF
}
