package app.velberel.ui;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.lifecycle.C_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.T_2;

import app.chart.ChartWithNotes;
import app.chart.ui.LabelPosition;
import app.knit.chart.Chart2;
import app.zalrinia.ui.DelegatingObserver;

import com.landanor.velberel.R;

import E0.e_2;
import g6.u_2;

/**
 * Chart screen state: the raw chart, selection and id, plus live data derived from them through
 * ChartTransform modes 0 to 3.
 */
public final class ChartViewModel extends androidx.lifecycle.a_2 {
    public final E_2 countText;
    public final E_2 labelText;
    public final E_2 pageLabel;
    public final E_2 progressEnabled;
    public final F_2 progressValue;
    public final E_2 progressVisible;
    public final F_2 placement = new F_2(LabelPosition.BELOW);
    public final F_2 scale = new F_2(0);
    public final F_2 selectedStitch = new F_2();
    public final F_2 chartState = new F_2();
    public final F_2<ChartWithNotes> chartId = new F_2();
    // The knitting screen's other classes read the same live values under these names.
    public final F_2<Chart2> chart = chartState;
    public final F_2<ChartWithNotes> chartWithNotes = chartId;
    public final F_2<Integer> currentRow = selectedStitch;
    /**
     * The row repeat count (scale): which repeat of the chart across the row the pages draw and the
     * overlay numbers. A page change by the user resets it; the saved one is restored on load.
     */
    public final F_2<Integer> rowCount = scale;
    public final F_2<Integer> baseColumn = scale;
    /** Cell size in px: the zoom the popup sets, saved as the chart's zoom level. */
    public final F_2<Integer> cellSize;
    public final F_2<Integer> zoomLevel;
    /** Live stitch markers of the loaded chart. */
    public final E_2 markers;

    public ChartViewModel(Application application) {
        super(application);
        this.countText = T_2.j(this.chartState, new ChartMapper(0));
        this.labelText = T_2.j(this.selectedStitch, new ChartTransform(this, 0));
        // Progress starts at a resource dimension in pixels, not at min or max.
        this.progressValue = new F_2(Integer.valueOf(application.getResources().getDimensionPixelSize(R.dimen.popup_default_progress)));
        this.cellSize = this.progressValue;
        this.zoomLevel = this.progressValue;
        // Switches pageLabel over to the live data that each chartId value maps to.
        ChartTransform pageTransform = new ChartTransform(this, 1);
        u_2 current = new u_2();
        Object value = this.chartId.e;
        Object notSet = C_2.k;
        E_2 pageSource;
        // When chartId already holds a value, pageSource is seeded with the mapped source's
        // current value so observers don't start empty. If chartId holds no value, or the source
        // holds none, pageSource starts with no value.
        if (value != notSet) {
            C_2 source = (C_2) pageTransform.i(this.chartId.d());
            if (source.e != notSet) {
                pageSource = new E_2(source.d());
            } else {
                pageSource = new E_2();
            }
        } else {
            pageSource = new E_2();
        }
        e_2 observer = new e_2(pageTransform, current, pageSource);
        pageSource.l(this.chartId, new DelegatingObserver(observer));
        this.pageLabel = pageSource;
        this.markers = pageSource;
        this.progressVisible = T_2.j(this.selectedStitch, new ChartTransform(this, 2));
        this.progressEnabled = T_2.d(T_2.j(this.selectedStitch, new ChartTransform(this, 3)));
    }

    /** The zoom button's click: opens the cell-size popup. */
    public final void onViewClicked(View view) {
        showPopup(view);
    }

    public final void showPopup(View view) {
        Context context = view.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The parent is passed only so layout params resolve; the popup hosts the view, so it is
        // not attached.
        View inflate = from.inflate(R.layout.view_chart_popup, viewGroup, false);
        PopupWindow popupWindow = new PopupWindow(inflate, context.getResources().getDimensionPixelSize(R.dimen.popup_width), context.getResources().getDimensionPixelSize(R.dimen.popup_height));
        popupWindow.setOutsideTouchable(true);
        View findViewById = popupWindow.getContentView().findViewById(R.id.progress);
        SeekBar seekBar = (SeekBar) findViewById;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.popup_min_progress);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.popup_max_progress);
        Integer num = (Integer) this.progressValue.d();
        // The maximum is set first, as the progress is clamped to the bar's maximum.
        seekBar.setMax(dimensionPixelSize2);
        // With no stored progress, the bar starts at the minimum.
        seekBar.setProgress(num != null ? num.intValue() : dimensionPixelSize);
        // SeekBar.setMin exists only from API 26. Below that the bar reaches 0 and
        // ProgressSeekListener drops the low values.
        if (Build.VERSION.SDK_INT >= 26) {
            seekBar.setMin(dimensionPixelSize);
        }
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(dimensionPixelSize, dimensionPixelSize2, this));
        popupWindow.showAsDropDown(view, 0, 0, 8388691);
    }
}
