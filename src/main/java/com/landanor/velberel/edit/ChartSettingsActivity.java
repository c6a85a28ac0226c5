/*
 * Edits a chart's size, guidelines, writing direction and stitch layout across four tabbed
 * fragments, then returns the updated chart to the caller. onCreate takes the chart from the view
 * model if it survived recreation, otherwise from the intent. It seeds the view model's LiveData
 * fields from that chart, binds the layout, and observes six of those fields with this activity.
 * Changes to those fields are coalesced through the main-thread handler into a single redraw of
 * the chart drawable. The tab mediator is attached in onStart and detached in onStop, and finish
 * puts the updated chart into the result when there is one.
 */
package com.landanor.velberel.edit;

import D.l_2;

import L3.o_2;

import a5.j_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.C_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.UpgradeStatus;

import app.velberel.ui.ChartClickHandler;

import app.knit.chart.Chart2;
import app.knit.chart.LineGuideline;
import app.knit.chart.RegularLines;
import app.knit.chart.RightToLeft;
import app.knit.chart.VelberelHelpersKt;
import app.knit.chart.WritingDirection;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.landanor.velberel.R;

import app.ui.binding.AbstractChartSettingsBinding;
import app.ui.binding.ChartSettingsBinding;

import app.editor2.ChartDrawableContinuationKt;
import app.editor2.ChartSettingsLazyGetter;
import app.editor2.ChartViewModel;
import app.editor2.PaletteElementAdapter;

import g6.v_2;

import handlers.SettingsActions;

import app.support.a_2;

import j.i_2;

import java.util.ArrayList;

import app.dialog2.Logger;

import p6.A_2;

import services.AppServices;

import settings.ChartLegendFragment;
import settings.ChartSettingsFragment;
import settings.ChartSizeFragment;
import settings.ChartStyleFragment;

import v2.L_2;

public final class ChartSettingsActivity extends i_2 implements Observer, Handler.Callback {
    public static final int DEFAULT_SETTINGS_ID;
    public final o_2 viewModelLazy;
    /**
     * This handler runs on the main looper with this activity as its callback, so handleMessage
     * receives message 1 on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public AbstractChartSettingsBinding binding;
    public j_2 tabMediator;

    static {
        DEFAULT_SETTINGS_ID = 0;
    }

    public final ChartViewModel getViewModel() {
        return (ChartViewModel) this.viewModelLazy.getValue();
    }
    public ChartSettingsActivity() {
        ChartSettingsLazyGetter extrasGetter = new ChartSettingsLazyGetter(this, 0);
        this.viewModelLazy = new o_2(v_2.a(ChartViewModel.class), new ChartSettingsLazyGetter(this, 1), extrasGetter, new ChartSettingsLazyGetter(this, 2));

    }

    @Override
    public final void onChanged(Object value) {
        // Any pending message 1 is removed before a new one is sent, so at most one is ever
        // queued. If all six observed fields report before the looper runs, handleMessage runs
        // only once.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }
    @Override
    public final void finish() {
        // Without an updated chart no result is set, so the caller gets the default
        // RESULT_CANCELED. The -1 below is RESULT_OK.
        Chart2 chart = getViewModel().getUpdatedChart();
        if (chart != null) {
            Intent intent = new Intent();
            VelberelHelpersKt.putChartExtra(intent, chart);
            setResult(-1, intent);
        }
        super.finish();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false for any other what value lets the Handler fall back to its own
        // handleMessage.
        if (msg.what != 1) {
            return false;
        }
        Chart2 chart = getViewModel().getUpdatedChart();
        if (chart == null) {
            return true;
        }
        // The drawable load runs in the view model's scope, so it is cancelled when the view model
        // is cleared.
        A_2.r(ViewModelKt.getViewModelScope(getViewModel()), null, (scope, continuation) -> ChartDrawableContinuationKt.loadChartDrawable(this, chart, (kotlin.coroutines.Continuation) continuation), 3);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Chart2 conv = VelberelHelpersKt.takeChartExtra(intent);
        Chart2 savedChart = getViewModel().chart;
        // After recreation, the chart held by the view model is used instead of the intent extra.
        if (savedChart != null) {
            conv = savedChart;
        }
        // When neither source holds a chart, the problem is reported and the activity finishes
        // before any binding or observer is set up.
        if (conv == null) {
            Intent intent2 = getIntent();
            a_2.D(intent2);
            Logger.DEFAULT.report(new l_2());
            finish();
            return;
        }
        ChartViewModel vm = getViewModel();
        a_2.O(conv);
        vm.chart = conv;
        // Each limit is at least 45. A 30 by 60 chart gives a limit of 45 by 60, and a 50 by 20
        // chart gives 50 by 45.
        int maxWidth = Math.max(conv.width, 45);
        Chart2 heightChart = vm.chart;
        int maxHeight = Math.max(heightChart != null ? heightChart.height : 0, 45);
        vm.sizeLimit.set(0, 0, maxWidth, maxHeight);
        C_2 mutableLiveData = vm.columns;

        Chart2 widthChart = vm.chart;
        mutableLiveData.k(widthChart != null ? Integer.valueOf(widthChart.width) : null);
        C_2 mutableLiveData2 = vm.rows;
        Chart2 rowsChart = vm.chart;
        mutableLiveData2.k(rowsChart != null ? Integer.valueOf(rowsChart.height) : null);
        C_2 mutableLiveData3 = vm.horizontalLineInterval;
        Chart2 horizontalChart = vm.chart;
        LineGuideline lineGuideline = horizontalChart != null ? horizontalChart.rowGuidelines : null;
        // Only RegularLines guidelines give an interval; any other LineGuideline kind, or none at
        // all, publishes null.
        RegularLines regularLines = lineGuideline instanceof RegularLines ? (RegularLines) lineGuideline : null;
        mutableLiveData3.k(regularLines != null ? Integer.valueOf(regularLines.interval) : null);
        C_2 mutableLiveData4 = vm.verticalLineInterval;
        Chart2 verticalChart = vm.chart;
        LineGuideline lineGuideline2 = verticalChart != null ? verticalChart.colGuidelines : null;
        RegularLines regularLines2 = lineGuideline2 instanceof RegularLines ? (RegularLines) lineGuideline2 : null;
        mutableLiveData4.k(regularLines2 != null ? Integer.valueOf(regularLines2.interval) : null);
        C_2 mutableLiveData5 = vm.direction;
        Chart2 directionChart = vm.chart;
        WritingDirection writingDirection = directionChart != null ? directionChart.knittingStyle : null;
        if (writingDirection == null) {
            writingDirection = RightToLeft.INSTANCE;
        }
        mutableLiveData5.k(writingDirection);
        // Stitches per row, or null when the stitch count does not divide evenly into the rows
        Chart2 countChart = vm.chart;
        Integer perRow;
        if (countChart != null) {
            int stitchCount = countChart.totalRowCount;
            int height = countChart.height;
            // height must be non-zero, because integer division by zero throws
            // ArithmeticException. For example, 120 with height 40 gives 3, and 3 times 40 is 120,
            // so perRow is 3. 121 also gives 3, but 120 differs from 121, so perRow is null.
            int quotient = stitchCount / height;
            perRow = quotient;
            if (quotient * height != stitchCount) {
                perRow = null;
            }
        } else {
            perRow = null;
        }
        C_2 mutableLiveData6 = vm.stitchesPerRow;
        Integer numValueOf;
        // In the uneven case stitchesPerRow shows the total instead (121 in the example above),
        // and unevenStitches becomes true.
        if (perRow == null) {
            Chart2 totalChart = vm.chart;
            numValueOf = totalChart != null ? Integer.valueOf(totalChart.totalRowCount) : null;
        } else {
            numValueOf = perRow;
        }
        mutableLiveData6.k(numValueOf);
        vm.unevenStitches.k(Boolean.valueOf(perRow == null));

        // fragments and titles are matched by index through the tab configuration lambda, so both
        // arrays must keep the same length and order.
        f2.C_2[] fragments = new f2.C_2[]{new ChartSettingsFragment(), new ChartLegendFragment(), new ChartStyleFragment(), new ChartSizeFragment()};
        String[] titles = new String[]{getString(R.string.chart_settings_tab_global), getString(R.string.chart_settings_tab_legend), getString(R.string.chart_settings_tab_style), getString(R.string.chart_settings_tab_size)};
        AbstractChartSettingsBinding settingsBinding = (AbstractChartSettingsBinding) Y1.e_2.a(this, R.layout.activity_chart_settings);
        this.binding = settingsBinding;
        settingsBinding.q(this);
        getViewModel();
        // Marks the binding's view model variable as changed and schedules a rebind
        ChartSettingsBinding bindingImpl = (ChartSettingsBinding) this.binding;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.d(18);
        bindingImpl.o();
        this.binding.setActions(new SettingsActions(this));
        this.binding.setAdapter(new PaletteElementAdapter(this, fragments));
        this.binding.g();
        View findViewById = findViewById(R.id.pager);
        ViewPager2 viewPager2 = (ViewPager2) findViewById;
        TabLayout tabs = this.binding.tabs;
        TabLayoutMediator.TabConfigurationStrategy tabConfiguration = (tab, position) -> tab.setText(titles[position]);
        this.tabMediator = new j_2(tabs, viewPager2, tabConfiguration);
        // All six observers share onChanged, so a change to any one of these fields triggers the
        // same coalesced redraw.
        getViewModel().columns.e(this, this);
        getViewModel().rows.e(this, this);
        getViewModel().horizontalLineInterval.e(this, this);
        getViewModel().verticalLineInterval.e(this, this);
        getViewModel().stitchesPerRow.e(this, this);
        getViewModel().direction.e(this, this);
        // The license state is read only once here, and later changes to it while the screen is
        // open are not observed. With an upgraded license, the size limit widens to 32767 in each
        // direction and the limit display is hidden.
        if (AppServices.getLicenseManager(this).licenseState.d() == UpgradeStatus.UPGRADED) {
            SettingsActions actions = this.binding.actions;
            if (actions != null) {
                ChartSettingsActivity chartSettingsActivity = (ChartSettingsActivity) actions.activity;
                chartSettingsActivity.getViewModel().sizeLimit.set(0, 0, 32767, 32767);
                chartSettingsActivity.getViewModel().sizeLimitVisible.k(Boolean.FALSE);
            }
        }
        A(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(new ChartClickHandler(11, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart is not reached when onCreate finishes early for lack of a chart, because finish
        // called from onCreate goes straight to onDestroy. So tabMediator is always set when this
        // line runs.
        this.tabMediator.a();
    }

    @Override
    public final void onStop() {
        // Detaches the tab mediator from its adapter, tabs and pager
        j_2 mediator = this.tabMediator;
        mediator.detach();
        super.onStop();
    }
}
