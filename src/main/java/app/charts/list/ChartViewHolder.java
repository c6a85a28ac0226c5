/*
 * Binds one chart row. The constructor finds the thumbnail and title views and registers itself as
 * click listener on the row and on two child views. onClick acts on the chart held in the chart
 * field: one child opens a new ChartListFragment as a menu sheet, the other asks the host to edit,
 * and any other click starts KnitChartActivity. Host lookups go through the fragment held by
 * ChartActionsHost and are skipped when the host is null.
 */
package app.charts.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.knit.KnitChartActivity;

import app.chart.ChartEntity;
import app.fragment.FragmentDelegate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import v2.l0_2;

public final class ChartViewHolder extends l0_2 implements View.OnClickListener {
    /**
     * Always 0; FoldOperator opcode 0 reads it into a local.
     */
    public static final int COMPANION_MARKER;
    /**
     * Never assigned in this class; while it is null, onClick ignores every click.
     */
    public ChartEntity chart;
    public final View view;
    public final ChartActionsHost actions;
    public final ImageView thumbnail;
    public final TextView titleView;

    static {
        COMPANION_MARKER = 0;
    }

    public ChartViewHolder(View view, ChartActionsHost actions) {
        super(view);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.view = view;
        this.actions = actions;
        View thumbnailView = view.findViewById(2131296402);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        thumbnail = (ImageView) thumbnailView;
        View title = view.findViewById(2131296401);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        titleView = (TextView) title;
        // The row and the two children below share this listener, so onClick tells them apart by
        // view id.
        view.setOnClickListener(this);
        view.findViewById(2131296741).setOnClickListener(this);
        view.findViewById(2131296496).setOnClickListener(this);
    }

    @Override
    public final void onClick(View clicked) {
        ChartEntity chart = this.chart;
        if (chart != null) {
            Integer id;
            if (clicked != null) {
                id = clicked.getId();
            } else {
                id = null;
            }
            ChartActionsHost actions = this.actions;
            if (id != null && id.intValue() == 2131296741) {
                // Show the chart menu sheet
                actions.getClass();
                Intrinsics.checkNotNullParameter(clicked, "anchor");
                ChartListFragment.navigationKeyFactory.getClass();
                ChartListFragment menuSheet = new ChartListFragment();
                Bundle bundle = new Bundle();
                // Stored under the chart-entity argument key, which
                // PlatformCompat.getChartEntityArg reads back as a ChartEntity.
                bundle.putParcelable("com.landanor.velberel.args.CHART_ENTITY", chart);
                menuSheet.k0(bundle);
                // Shown with the list fragment's D() and the tag ChartMenuSheet. Returning here
                // keeps the knit and edit paths from also running.
                menuSheet.r0(actions.fragment.D(), "ChartMenuSheet");
                return;
            }
            // Every click that is not on the edit view lands here. That includes a null id and
            // clicks on the row itself when its id differs from both child ids.
            if (id == null || id.intValue() != 2131296496) {
                // Knit the chart
                actions.getClass();
                ChartsListFragment fragment = actions.fragment;
                m6.d_2 property = ChartsListFragment.$$delegatedProperties[0];
                fragment.navigationDelegate.getClass();
                // Same lookup as ChartListFragment.getChartHost, but through the owning list
                // fragment's delegate; a null host means nothing starts.
                ChartHost host = (ChartHost) FragmentDelegate.getValue(fragment, property);
                if (host != null) {
                    Context context = (MainActivity) host;
                    com.bugsnag.android.k.a(U5.y_2.U(new Pair("currentAction", "knit chart")));
                    Intent intent = new Intent(context, KnitChartActivity.class).setAction("android.intent.action.VIEW")
                            .putExtra("com.landanor.velberel.extra.CHART_ID", chart.id);
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    context.startActivity(intent);
                    com.bugsnag.android.k.b("currentAction");
                }
            } else {
                // Edit the chart
                actions.getClass();
                ChartsListFragment fragment = actions.fragment;
                m6.d_2 property = ChartsListFragment.$$delegatedProperties[0];
                fragment.navigationDelegate.getClass();
                ChartHost host = (ChartHost) FragmentDelegate.getValue(fragment, property);
                if (host != null) {
                    ((MainActivity) host).editChart(chart);
                    return;
                }
            }
        }
    }
}
