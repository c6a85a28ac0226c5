/*
 * Feeds paged ProjectOrChart items into rows of charts: the shared diff callback tells the paging
 * base which items changed, onCreateViewHolder inflates a row holder wired to the actions host,
 * and onBindViewHolder fills in the title and a thumbnail drawable.
 */
package app.charts.list;

import app.chart.ProjectOrChart;
import app.chart.ChartEntity;
import app.chart.render.DelegatingDrawable;
import app.editor.PagingAdapter;
import app.knit.chart.Chart2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landanor.velberel.R;

import core.NotImplementedError;

import recycler.ViewHolder;

import support.Intrinsics;

public final class ChartsAdapter extends PagingAdapter {
    public final ChartActionsHost actions;
    public final LayoutInflater inflater;
    /**
     * One kind-0 comparator shared by every adapter, comparing ProjectOrChart items.
     */
    public static final DiffCallback diffCallback = new DiffCallback(0);

    public ChartsAdapter(LayoutInflater layoutInflater, ChartActionsHost chartActionsHost) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(chartActionsHost, "actions");
        this.inflater = layoutInflater;
        this.actions = chartActionsHost;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row uses the same layout, so all rows share one view type and recycling pool.
        return R.layout.screen_charts_item;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
        ProjectOrChart projectOrChart = (ProjectOrChart) getItem(i);
        // A null item leaves the holder showing whatever it was last bound to.
        if (projectOrChart == null) {
            return;
        }
        ChartEntity chartEntity = projectOrChart.chart;
        if (chartEntity != null) {
            chartViewHolder.chart = chartEntity;
            chartViewHolder.titleView.setText(chartEntity.name);
            Chart2 chart = chartEntity.toChart();
            // The thumbnail drawable delegates to an initializer built from the chart and the
            // holder instead of drawing anything here.
            DelegatingDrawable delegatingDrawable = new DelegatingDrawable(new ChartViewInitializer(chart, chartViewHolder));
            chartViewHolder.thumbnail.setImageDrawable(delegatingDrawable);
            return;
        }
        // Items that carry no chart reach this and throw, so the list can only hold charts.
        throw new NotImplementedError("An operation is not implemented: Support rendering projects");
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the recycler attaches the row view itself.
        View inflate = this.inflater.inflate(R.layout.screen_charts_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ChartActionsHost chartActionsHost = this.actions;
        return new ChartViewHolder(inflate, chartActionsHost);
    }
}
