/*
 * Presents one chart's actions. The view built in T sends five text buttons to onClick, starts
 * ChartTextLoader on the preview button and takes its title from the chart's name. Each click
 * branch resolves the host again and does nothing when it is null. Otherwise it casts the host to
 * MainActivity to edit, preview, share, start a knitting project or launch the import snackbar
 * coroutine. s0 runs after every click.
 */
package app.charts.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.knit.KnitChartActivity;

import app.billing.ShowImportSnackbarCoroutine;
import app.chart.ChartEntity;
import app.chart.render.ChartTaskFunction;
import app.fragment.FragmentDelegate;
import app.ui.BaseFragment;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import p6.A_2;
import p6.I_2;

public final class ChartListFragment extends BaseFragment implements View.OnClickListener, CoroutineScope {
    public static final m6.d_2[] $$delegatedProperties;
    /**
     * Only getClass is called on it, by ChartViewHolder, just before it builds a new instance.
     */
    public static final FragmentDelegate navigationKeyFactory;
    public final u6.c_2 scope = A_2.c();
    public final FragmentDelegate navigationDelegate = new FragmentDelegate(14);
    /**
     * Read through getChart; the title and every click branch use it.
     */
    public final T5.k chart = H.j_2.x(new ChartTaskFunction(1, this));

    static {
        // Reference to the delegated "navigation" property, used when resolving the host
        g6.o_2 navigationProperty = new g6.o_2(ChartListFragment.class, "getNavigation()Lcom/landanor/velberel/list/ListChartsFragment$Navigation;");
        g6.v_2.a.getClass();
        // Index 0 is the navigation property that getChartHost passes to
        // FragmentDelegate.getValue.
        $$delegatedProperties = new m6.d_2[]{navigationProperty};
        navigationKeyFactory = new FragmentDelegate(8);
    }

    @Override
    public final void R(Bundle bundle) {
        super.R(bundle);
        p0();
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = View.inflate(A(), 2131493045, null);
        TextView previewButton = (TextView) view.findViewById(2131296402);
        previewButton.setOnClickListener(this);
        ((TextView) view.findViewById(2131296495)).setOnClickListener(this);
        ((TextView) view.findViewById(2131296848)).setOnClickListener(this);
        ((TextView) view.findViewById(2131296489)).setOnClickListener(this);
        ((TextView) view.findViewById(2131296460)).setOnClickListener(this);
        // ChartTextLoader.load runs in the lambda given to A_2.r with this fragment as the scope.
        // It works on the same preview button that the click listener above covers.
        A_2.r(this, I_2.a, (scope, continuation) -> new ChartTextLoader(this, previewButton).load((kotlin.coroutines.Continuation) continuation), 2);
        TextView titleView = (TextView) view.findViewById(2131296401);
        String title = getChart().name;
        // A chart with no name falls back to a string resource, so the title is never set to null.
        if (title == null) {
            title = F(2131886165);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }
        titleView.setText(title);
        return view;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.C;
    }

    @Override
    public final void onClick(View clicked) {
        Integer id;
        // A null view leaves id null, which matches no branch below, though s0 still runs.
        if (clicked != null) {
            id = clicked.getId();
        } else {
            id = null;
        }
        if (id != null && id.intValue() == 2131296495) {
            // Edit
            ChartHost host = getChartHost();
            // A null host skips the branch, and a host that is not a MainActivity fails at the
            // cast.
            if (host != null) {
                ChartEntity entity = getChart();
                ((MainActivity) host).editChart(entity);
            }
        } else if (id != null && id.intValue() == 2131296402) {
            // Preview
            ChartHost host = getChartHost();
            if (host != null) {
                ChartEntity entity = getChart();
                MainActivity activity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(entity, "chart");
                com.bugsnag.android.k.a(U5.y_2.U(new Pair("currentAction", "preview chart")));
                // Assigned before previewLauncher.a() is called, so the chart is already on the
                // activity during that call.
                activity.previewChart = entity;
                activity.previewLauncher.a();
                com.bugsnag.android.k.b("currentAction");
            }
        } else if (id != null && id.intValue() == 2131296848) {
            // Share
            ChartHost host = getChartHost();
            if (host != null) {
                ChartEntity entity = getChart();
                MainActivity activity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(entity, "chartEntity");
                Intent intent = new Intent();
                intent.setType("application/vnd.velberel.chart");
                intent.setAction("android.intent.action.SEND");
                intent.setFlags(1);
                // The URI path comes from the chart's id and name, so id 7 and name Scarf give a
                // path ending in /chart/7/Scarf.chart. The chooser title comes from a string
                // resource.
                intent.putExtra("android.intent.extra.STREAM",
                        Uri.parse("content://com.landanor.velberel/chart/" + entity.id + "/" + entity.name + ".chart"));
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(2131886508)));
            }
        } else if (id != null && id.intValue() == 2131296489) {
            // Start a new knitting project from the chart
            ChartHost host = getChartHost();
            if (host != null) {
                ChartEntity entity = getChart();
                Context context = (MainActivity) host;
                Intrinsics.checkNotNullParameter(entity, "chart");
                com.bugsnag.android.k.a(U5.y_2.U(new Pair("currentAction", "duplicate chart")));
                Intent intent = new Intent(context, KnitChartActivity.class)
                        .setAction("android.intent.action.VIEW")
                        .putExtra("com.landanor.velberel.extra.CHART_ID", entity.id);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                // This second setAction replaces VIEW, so the activity receives the new-project
                // action together with the chart id extra.
                Intent projectIntent = intent.setAction("com.landanor.velberel.actions.NEW_PROJECT");
                Intrinsics.checkNotNullExpressionValue(projectIntent, "setAction(...)");
                context.startActivity(projectIntent);
                com.bugsnag.android.k.b("currentAction");
            }
        } else if (id != null && id.intValue() == 2131296460) {
            ChartHost host = getChartHost();
            if (host != null) {
                ChartEntity entity = getChart();
                MainActivity activity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(entity, "chart");
                // Launched in the activity's lifecycle scope rather than this fragment's, so the
                // coroutine is bound to the activity.
                A_2.r(LifecycleOwnerKt.getLifecycleScope(activity), null, (scope, continuation) -> ShowImportSnackbarCoroutine.showImportSnackbarCoroutine(activity, entity, (kotlin.coroutines.Continuation) continuation), 3);
            }
        }
        s0();
    }

    public final ChartEntity getChart() {
        // Reads the chart field's current value on every call and casts it to ChartEntity.
        return (ChartEntity) chart.getValue();
    }

    public final ChartHost getChartHost() {
        m6.d_2 property = $$delegatedProperties[0];
        navigationDelegate.getClass();
        // Passes this fragment and property 0 to the static FragmentDelegate.getValue; callers
        // must handle a null result.
        return (ChartHost) FragmentDelegate.getValue(this, property);
    }
}
