/*
 * Reacts to observed values for KnitChartActivity, with one behavior per kind. Kinds 0 and 1
 * reload the chart image. Kind 2 copies a loaded chart with notes into the view model, and kind 3
 * configures the pager. Kind 4 pushes a new marker set into the current ChartAdapter. Any higher
 * kind handles the upgrade status. The activity is the only state it holds.
 */
package app.velberel.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.C_2;
import androidx.lifecycle.T_2;
import androidx.viewpager2.widget.ViewPager2;

import com.landanor.velberel.knit.KnitChartActivity;

import java.util.Set;

import app.billing.UpgradeStatus;
import app.chart.ChartEntity;
import app.chart.ChartWithNotes;
import app.knit.chart.Chart2;
import p6.A_2;
import v2.L_2;

public final class ChartActivityAction implements f6.c_2 {
    public final KnitChartActivity activity;
    public final int kind;

    public ChartActivityAction(KnitChartActivity knitChartActivity, int kind) {
        this.kind = kind;
        this.activity = knitChartActivity;
    }

    /** The argument order KnitChartActivity uses. */
    public ChartActivityAction(int kind, KnitChartActivity knitChartActivity) {
        this(knitChartActivity, kind);
    }

    @Override // f6.c_2
    public final Object i(Object obj) {
        ChartAdapter chartAdapter = null;
        Object cellSize = null;
        T5.p_2 unit = T5.p_2.a;
        KnitChartActivity knitChartActivity = this.activity;
        switch (this.kind) {
            case 0:
                Chart2 chart = (Chart2) obj;
                int chartIndex = KnitChartActivity.INITIAL_INDEX;
                knitChartActivity.loadChartImage();
                return unit;
            case 1:
                Integer row = (Integer) obj;
                int rowIndex = KnitChartActivity.INITIAL_INDEX;
                knitChartActivity.loadChartImage();
                return unit;
            case 2:
                // The value must be non-null, because toChart and chart.name are read without a
                // check.
                ChartWithNotes chartWithNotes = (ChartWithNotes) obj;
                int notesIndex = KnitChartActivity.INITIAL_INDEX;
                knitChartActivity.getViewModel().chart.k(chartWithNotes.toChart());
                ChartEntity chartEntity = chartWithNotes.chart;
                knitChartActivity.setTitle(chartEntity.name);
                C_2 cellSizeData = knitChartActivity.getViewModel().cellSize;
                int zoomLevel = chartEntity.zoomLevel;
                Integer valueOf = Integer.valueOf(zoomLevel);
                // A zoomLevel of -1 means no saved zoom. For example, 40 is used as the cell size
                // directly, while -1 falls back to the pixel size of the dimension resource.
                if (zoomLevel != -1) {
                    cellSize = valueOf;
                }
                if (cellSize == null) {
                    cellSize = Integer.valueOf(knitChartActivity.getResources().getDimensionPixelSize(2131165396));
                }
                cellSizeData.k(cellSize);
                return unit;
            case 3:
                Integer value = (Integer) obj;
                ViewPager2 pager = knitChartActivity.chartPager;
                if (pager == null) {
                    g6.j_2.j("chartRow");
                    throw null;
                }
                g6.j_2.b(value);
                knitChartActivity.configurePager(pager, value);
                return unit;
            case 4:
                Set set = (Set) obj;
                ViewPager2 rowPager = knitChartActivity.chartPager;
                if (rowPager == null) {
                    g6.j_2.j("chartRow");
                    throw null;
                }
                Object adapter = rowPager.getAdapter();
                if (adapter instanceof ChartAdapter) {
                    chartAdapter = (ChartAdapter) adapter;
                }
                // Only a ChartAdapter is updated. With no adapter, as after a null chart, the new
                // set is not applied here; the next adapter reads the markers itself when it is
                // built.
                if (chartAdapter != null) {
                    chartAdapter.markers = set;
                    Handler handler = chartAdapter.handler;
                    // Removing before sending keeps at most one message 100 queued. Several marker
                    // changes before the main looper runs therefore cause a single refresh in
                    // ChartMessageCallback.
                    handler.removeMessages(100);
                    handler.sendEmptyMessage(100);
                }
                return unit;
            default:
                UpgradeStatus upgradeStatus = (UpgradeStatus) obj;
                int statusIndex = KnitChartActivity.INITIAL_INDEX;
                View view = knitChartActivity.findViewById(2131296331);
                // Any status other than UPGRADED starts AdViewInflater to inflate the ad stub.
                // When upgraded, a view that was already inflated is hidden with GONE, while a
                // stub that is still uninflated is left as it is, so no ad gets inflated.
                if (upgradeStatus != UpgradeStatus.UPGRADED) {
                    A_2.r(T_2.i(knitChartActivity.getViewModel()), null, new AdViewInflater(view, knitChartActivity, null), 3);
                } else if (!(view instanceof ViewStub)) {
                    view.setVisibility(8);
                }
                return unit;
        }
    }
}
