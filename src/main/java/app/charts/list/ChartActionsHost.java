package app.charts.list;

/**
 * Gives row holders the list fragment, for its fragment manager and navigation host.
 */
public final class ChartActionsHost {
    public final ListChartsFragment fragment;

    public ChartActionsHost(ListChartsFragment fragment) {
        this.fragment = fragment;
    }
}
