/*
 * Gives chart rows the list fragment used for host lookups and sheets.
 */
package app.charts.list;

public final class ChartActionsHost {
    public final ChartsListFragment fragment;

    public ChartActionsHost(ChartsListFragment fragment) {
        this.fragment = fragment;
    }
}
