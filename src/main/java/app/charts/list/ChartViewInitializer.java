/*
 * Builds, when invoked, a ChartDrawable for one chart in the row view's context, choosing renderer
 * settings by whether the chart is plain knit.
 */
package app.charts.list;

import android.content.Context;
import android.view.View;

import app.billing.ChartRenderer;
import app.chart.render.ChartDrawable;
import app.knit.chart.Chart2;
import app.res.ColorResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChartViewInitializer implements Function0 {
    public final Chart2 chart;
    public final ChartViewHolder viewHolder;

    public ChartViewInitializer(Chart2 chart, ChartViewHolder viewHolder) {
        this.chart = chart;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        Chart2 chart = this.chart;
        boolean plainKnit = chart.isPlainKnit();
        View view = viewHolder.view;
        ChartRenderer renderer;
        // Plain-knit charts get the renderer's defaults apart from chart and context. Other charts
        // get 0.25 for both floats, a color resource that may resolve to null, and two
        // FoldOperator(0) functions that answer false for any pair.
        if (plainKnit) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The last argument is the default-argument mask
            renderer = new ChartRenderer(chart, context, 0.0F, 0.0F, null, null, null, 0, null, 0, false, 0.0F, 0.0F, 8172);
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Integer color = ColorResources.getColorOrNull(view.getContext(), 2131100444);
            FoldOperator firstOperator = new FoldOperator(0);
            FoldOperator secondOperator = new FoldOperator(0);
            // In 8064 the set bits are 7 through 12, so under that mask the first seven arguments
            // are used as passed and the rest take defaults.
            renderer = new ChartRenderer(chart, context, 0.25F, 0.25F, color, firstOperator, secondOperator, 0, null, 0, false, 0.0F, 0.0F, 8064);
        }
        return new ChartDrawable(renderer, true, 4);
    }
}
