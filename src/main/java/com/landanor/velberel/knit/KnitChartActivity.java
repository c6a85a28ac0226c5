/*
 * Runs the knitting screen for one chart. onCreate starts loading the chart given by the intent
 * into ChartViewModel and inflates the layout. It then registers ChartActivityAction handlers and
 * onChartChanged on the view model's fields and on RoomHelper updates, and sets up the row pager.
 * configurePager installs a GradientColor page transformer and replaces the pager's item
 * decoration with a CenterOffsetDecoration. loadChartImage sizes the preview image view and hands
 * it to PreviewImageCoroutine. onResume shows the row-scroll hint only while a preference flag is
 * unset, and onStop passes the current chart entity to ChartSettingsLoader.
 */
package com.landanor.velberel.knit;

import state.TransitionState;

import app.velberel.ui.CenterOffsetDecoration;
import app.velberel.ui.ChartActionFunction;
import app.velberel.ui.ChartActivityAction;
import app.velberel.ui.ChartCallbacks;
import app.velberel.ui.ChartClickHandler;
import app.velberel.ui.ChartLoadCoroutine;
import app.velberel.ui.ChartProvider;
import app.velberel.ui.ChartRowScrollCoroutine;
import app.velberel.ui.ChartSettingsLoader;
import app.velberel.ui.ChartViewModel;
import app.velberel.ui.ForwardingWrapper;
import app.velberel.ui.GradientColor;
import app.velberel.ui.PreviewImageCoroutine;

import app.knit.chart.Chart2;

import geometry.Sizes;

import L3.o_2;

import app.chart.ui.LabelPosition;

import app.chart.ChartEntity;
import app.chart.ChartWithNotes;

import app.ui.binding.AbstractKnitChartBinding;
import app.ui.binding.KnitChartBinding;

import Y1.e_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Size;
import android.widget.ImageView;

import androidx.lifecycle.C_2;
import androidx.lifecycle.T_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.InformationOverlayView;

import text.TextConcat;

import g6.j_2;

import j.i_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.provider.RoomHelper;

import p6.A_2;

import v2.S_2;

/**
 * Displays the Knitting interface
 */
public final class KnitChartActivity extends i_2 {
    public static final int INITIAL_INDEX = 0;

    public final TransitionState transitionState = new TransitionState(4, false);

    /**
     * Configures the page transformer and item spacing of the chart row pager
     */
    public final void configurePager(ViewPager2 viewport, int offset) {
        // The overlay is read first, so configurePager must only run after onCreate has assigned
        // infoOverlayView from findViewById; before that the null branch is taken and the pager is
        // never touched.
        InformationOverlayView information = infoOverlayView;
        if (information == null) {
            j_2.j("infoOverlay");
            throw null;
        }

        j_2.e(viewport, "viewport");
        j_2.e(information, "informationOverlayView");
        // GradientColor receives the pager, the pixel offset and the overlay before it becomes the
        // page transformer; setPageTransformer replaces any transformer set by an earlier call.
        GradientColor transform = new GradientColor();
        transform.value = viewport;
        transform.pendingCount = offset;
        transform.pending = information;
        viewport.setPageTransformer(transform);
        // Removal goes through child 0 of the pager cast to RecyclerView; the cast throws
        // ClassCastException if that child is of another type.
        if (viewport.getItemDecorationCount() > 0) {
            // Drop the previously added decoration before adding a new one
            RecyclerView pagerTyped = (RecyclerView) viewport.getChildAt(0);
            int decorationCount = pagerTyped.getItemDecorationCount();
            if (decorationCount <= 0) {
                String message = TextConcat.concat(decorationCount, "0 is an invalid index for size ");
                throw new IndexOutOfBoundsException(message);
            }
            int decorationCount1 = pagerTyped.getItemDecorationCount();
            if (decorationCount1 <= 0) {
                String message = TextConcat.concat(decorationCount1, "0 is an invalid index for size ");
                throw new IndexOutOfBoundsException(message);
            }
            // Only the decoration at index 0 is removed, so the pager keeps exactly one decoration
            // across repeated calls only while configurePager is the sole code adding them.
            pagerTyped.removeItemDecoration(pagerTyped.getItemDecorationAt(0));
        }

        // Example: onCreate passes the default_symbol_width dimension, so a width of 48 px gives a
        // CenterOffsetDecoration with offset 48 and the same 48 in the transformer above.
        CenterOffsetDecoration root = new CenterOffsetDecoration();
        root.offset = offset;
        viewport.addItemDecoration(root);
        // ViewPager2 keeps up to six pages laid out on each side of the current one, so nearby
        // chart rows exist before they are swiped to.
        viewport.setOffscreenPageLimit(6);
    }

    /**
     * binding and chartPager are assigned in onCreate; getBinding and getChartRow take their null
     * branch if they are called earlier.
     */
    public AbstractKnitChartBinding binding;
    public ViewPager2 chartPager;

    /** The row pager under the name the Kotlin code reads (chartRow); set in onCreate. */
    public final ViewPager2 getChartRow() {
        ViewPager2 pager = chartPager;
        if (pager == null) {
            j_2.j("chartRow");
            throw null;
        }
        return pager;
    }
    public InformationOverlayView infoOverlayView;

    public final AbstractKnitChartBinding getBinding() {
        AbstractKnitChartBinding x = binding;
        if (x == null) {
            j_2.j("binding");
            throw null;
        }
        return x;
    }

    /**
     * Each call reads through viewModel$delegate, so onCreate, loadChartImage and onStop all reach
     * the model through the delegate rather than through a stored field.
     */
    public final ChartViewModel getViewModel() {
        o_2 x = viewModel$delegate;
        return (ChartViewModel) x.getValue();
    }

    public final o_2 viewModel$delegate = new o_2(g6.v_2.a(ChartViewModel.class), new ChartProvider(this, 1), new ChartProvider(this, 0), new ChartProvider(this, 2));

    public final void loadChartImage() {
        // Both the chart and the selected stitch must be non-null; if either is missing, the
        // method returns without touching the image view.
        Chart2 chart = (Chart2) getViewModel().chartState.d();
        if (chart != null) {
            Integer selected = (Integer) getViewModel().selectedStitch.d();
            if (selected != null) {
                int it = selected;
                ImageView view = (ImageView) findViewById(R.id.chartImageView);
                int preferredWidth = this.getResources().getDimensionPixelSize(R.dimen.default_chart_preview_size);

                // The chart's own width and height are the source size, and Sizes.fit fits them
                // into a square whose side is the default_chart_preview_size dimension.
                Size displaySize = new Size(chart.width, chart.height);
                Size sizeToFit = new Size(preferredWidth, preferredWidth);
                sizeToFit = Sizes.fit(displaySize, sizeToFit);

                // The fitted size is written into the layout params before the preview coroutine
                // is launched.
                view.getLayoutParams().width = sizeToFit.getWidth();
                view.getLayoutParams().height = sizeToFit.getHeight();
                // The lambda captures view, chart and the stitch index it, so the coroutine works
                // with the values read here and not with later state.
                A_2.r(T_2.i(getViewModel()), null, (scope, continuation) -> PreviewImageCoroutine.previewImageCoroutine(view, chart, KnitChartActivity.this, it, (Continuation) continuation), 3);
            }
        }

    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ChartViewModel viewModel = getViewModel();
        // A missing CHART_ID extra yields 0, which is passed to ChartLoadCoroutine unchanged.
        int chartId = getIntent().getIntExtra("com.landanor.velberel.extra.CHART_ID", 0);
        boolean newProject = j_2.a(getIntent().getAction(), "com.landanor.velberel.actions.NEW_PROJECT");

        // Loading is launched before the layout is inflated and before any handler is registered
        // on the view model's fields.
        A_2.r(T_2.i(viewModel), null, (scope, continuation) -> ChartLoadCoroutine.chartLoadCoroutine(viewModel, chartId, newProject, (Continuation) continuation), 3);

        // binding must be stored here, before the first getBinding call below, which would
        // otherwise take the null branch.
        AbstractKnitChartBinding binding = (AbstractKnitChartBinding) e_2.a(KnitChartActivity.this, R.layout.activity_knit_chart);
        j_2.e(binding, "<set-?>");
        this.binding = binding;

        getBinding().q(KnitChartActivity.this);
        // Hand the view model to the binding and schedule a rebind
        KnitChartBinding bindingImpl = (KnitChartBinding) getBinding();
        bindingImpl.viewModel = getViewModel();
        // The dirty bit is set while holding the binding's monitor, so it combines with other flag
        // writes made under the same lock without losing bits.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.d(18);
        bindingImpl.o();
        getBinding().setActivity(this);
        A(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(new ChartClickHandler(0, this));
        C_2 placement = getViewModel().placement;
        SharedPreferences state = getApplicationContext().getSharedPreferences("velberel", 0);
        j_2.d(state, "getSharedPreferences(...)");
        String value = state.getString("InfoOverlayLocation", null);
        // With no stored InfoOverlayLocation, the placement starts at BELOW; a stored string that
        // names no LabelPosition constant makes valueOf throw IllegalArgumentException, and
        // onCreate fails.
        placement.k(LabelPosition.valueOf(value != null ? value : "BELOW"));
        C_2 chartState = getViewModel().chartState;
        // Each ChartActivityAction gets its own index, 0 to 5 across the registrations below, and
        // is wrapped in a ForwardingWrapper with argument 1 and registered with this activity as
        // the first argument.
        ForwardingWrapper wrapper = new ForwardingWrapper(new ChartActivityAction(0, KnitChartActivity.this), 1);
        chartState.e(KnitChartActivity.this, wrapper);
        C_2 selectedStitch = getViewModel().selectedStitch;
        ForwardingWrapper wrapper1 = new ForwardingWrapper(new ChartActivityAction(1, KnitChartActivity.this), 1);
        selectedStitch.e(KnitChartActivity.this, wrapper1);
        C_2 chartId1 = getViewModel().chartId;
        ForwardingWrapper wrapper2 = new ForwardingWrapper(new ChartActivityAction(2, KnitChartActivity.this), 1);
        chartId1.e(KnitChartActivity.this, wrapper2);
        // chartState gets a second registration: besides ChartActivityAction 0, it is tied to
        // onChartChanged through ChartActionFunction.
        C_2 chartId2 = getViewModel().chartState;
        ChartActionFunction function = new ChartActionFunction(1, KnitChartActivity.this, KnitChartActivity.class, "onChartChanged", "onChartChanged(Lcom/landanor/velberel/model/Chart;)V", 0, 0);
        ForwardingWrapper wrapper3 = new ForwardingWrapper(function, 1);
        chartId2.e(KnitChartActivity.this, wrapper3);
        KnitChartActivity kc = this;
        // The pager and the overlay are looked up by raw resource ids and must both be assigned
        // before configurePager below, which reads both.
        kc.chartPager = (ViewPager2) kc.findViewById(2131296403);
        kc.infoOverlayView = (InformationOverlayView) kc.findViewById(2131296603);
        C_2 progressValue = getViewModel().progressValue;
        ForwardingWrapper wrapper4 = new ForwardingWrapper(new ChartActivityAction(3, KnitChartActivity.this), 1);
        progressValue.e(KnitChartActivity.this, wrapper4);
        C_2 pageLabel = getViewModel().pageLabel;
        ForwardingWrapper wrapper5 = new ForwardingWrapper(new ChartActivityAction(4, KnitChartActivity.this), 1);
        pageLabel.e(KnitChartActivity.this, wrapper5);
        C_2 updates = RoomHelper.getInstance(KnitChartActivity.this).updates;
        ForwardingWrapper wrapper6 = new ForwardingWrapper(new ChartActivityAction(5, KnitChartActivity.this), 1);
        updates.e(KnitChartActivity.this, wrapper6);
        ViewPager2 chartRow = kc.chartPager;
        if (chartRow != null) {
            // The offset is the default_symbol_width dimension, converted to pixels.
            KnitChartActivity.this.configurePager(chartRow, KnitChartActivity.this.getResources().getDimensionPixelSize(R.dimen.default_symbol_width));
            chartRow = kc.chartPager;
            if (chartRow != null) {
                ChartCallbacks listener = new ChartCallbacks(0, KnitChartActivity.this);
                // The callback is registered after the transformer and decoration are in place;
                // this return is the only normal exit, and each null branch falls through to the
                // throw at the end.
                chartRow.registerOnPageChangeCallback(listener);
                return;
            } else {
                j_2.j("chartRow");
            }
        } else {
            j_2.j("chartRow");
        }
        throw null;
    }


    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences state = getApplicationContext().getSharedPreferences("velberel", 0);
        j_2.d(state, "getSharedPreferences(...)");
        // The hint runs once: on the first resume the flag is false, so the scroll coroutine
        // starts and the flag is written true, and every later resume returns here.
        boolean explained = state.getBoolean("ExplainKnittingSwipe", false);
        if (explained) {
            return;
        }

        A_2.r(T_2.g(KnitChartActivity.this), null, (scope, continuation) -> ChartRowScrollCoroutine.chartRowScrollCoroutine(KnitChartActivity.this, (Continuation) continuation), 3);

        // apply() writes the preference asynchronously, and the flag is set right after the
        // coroutine is launched, not after it finishes.
        state.edit().putBoolean("ExplainKnittingSwipe", true).apply();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ChartEntity t;
        ChartViewModel vm = getViewModel();
        // The entity comes from the value in the view model's chartId field, cast to
        // ChartWithNotes; with no value or a null chart, nothing is passed on.
        ChartWithNotes x = (ChartWithNotes) vm.chartId.d();
        if (x != null) {
            t = x.chart;
        } else {
            t = null;
        }

        if (t == null) return;
        // ChartSettingsLoader receives the entity captured at stop time, and this launch uses
        // p6.T_2.C rather than the view model value used by the other launches.
        A_2.r(p6.T_2.C, null, (scope, continuation) -> ChartSettingsLoader.chartSettingsLoader(KnitChartActivity.this, t, (Continuation) continuation), 3);
    }
}
