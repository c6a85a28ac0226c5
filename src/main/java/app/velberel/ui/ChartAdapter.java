/*
 * Serves one ChartView page per chart row to the KnitChartActivity pager. Every page shares the
 * single Chart2. Each ChartViewHolder follows the shared baseColumn and cellSize values for the
 * adapter's lifecycleOwner. Marker changes arrive by replacing markers and posting message 100 to
 * handler.
 */
package app.velberel.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.F_2;
import androidx.lifecycle.u_2;

import java.util.Set;

import app.chart.ui.ChartView;
import app.knit.chart.Chart2;
import v2.L_2;
import v2.l0_2;

public final class ChartAdapter extends L_2 {
    public final Handler handler;
    public final F_2 baseColumn;
    public final F_2 cellSize;
    public final u_2 lifecycleOwner;
    public final Chart2 chart;
    public A.e_2 listener;
    public Set markers;
    public final P2.k cellClickListener;

    public ChartAdapter(Chart2 chart, F_2 baseColumn, F_2 cellSize, u_2 lifecycleOwner, Set markers) {
        g6.j_2.e(chart, "chart");
        g6.j_2.e(baseColumn, "baseColumn");
        g6.j_2.e(cellSize, "cellSize");
        g6.j_2.e(lifecycleOwner, "lifecycleOwner");
        this.chart = chart;
        this.baseColumn = baseColumn;
        this.cellSize = cellSize;
        this.lifecycleOwner = lifecycleOwner;
        // The handler runs on the main looper, so message 100 is processed on the UI thread
        // whichever thread posts it.
        this.handler = new Handler(Looper.getMainLooper(), new ChartMessageCallback(this));
        this.cellClickListener = new P2.k(5, this);
        this.markers = markers;
        this.l();
    }

    @Override // v2.L_2
    public final int a() {
        // The page count is the chart's totalRowCount.
        return this.chart.totalRowCount;
    }

    @Override // v2.L_2
    public final long b(int position) {
        // The position doubles as the item id, so ids are unique and stay stable as long as the
        // chart does not change.
        return (long) position;
    }

    @Override // v2.L_2
    public final void e(l0_2 viewHolder, int position) {
        ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
        Set markers = this.markers;
        ChartView chartView = chartViewHolder.chartView;
        Chart2 chart = chartView.getChart();
        g6.j_2.b(chart);
        Chart2 rowChart = chartView.getChart();
        g6.j_2.b(rowChart);
        // The page position goes through mirrorRow and then mirrorChartRow, both taken from the
        // chart the view holds.
        chartView.setRowIndex(chart.mirrorChartRow(rowChart.mirrorRow(position)));
        // Markers are set again on each bind, so a replaced markers set reaches pages that were
        // created before the change.
        chartView.setMarkers(markers);
        // The tag records the position most recently bound to this view.
        chartView.setTag(Integer.valueOf(position));
        chartView.invalidate();
    }

    @Override // v2.L_2
    public final l0_2 f(ViewGroup parent, int viewType) {
        g6.j_2.e(parent, "parent");
        Context context = parent.getContext();
        g6.j_2.d(context, "getContext(...)");
        ChartView chartView = new ChartView(context);
        // ViewPager2 rejects pages that do not fill it.
        chartView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // New views start with the adapter's chart, which e later reads back from the view.
        chartView.setChart(this.chart);
        chartView.setMarkers(this.markers);
        chartView.setOnCellClickedListener(this.cellClickListener);
        return new ChartViewHolder(this, chartView);
    }
}
