/*
 * Abstract holder for one chart row layout's views: three text switchers, an image view and a text
 * view, plus a mutable view model field. Subclasses must supply setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import app.velberel.ui.ChartViewModel;
import databinding.DataBinder;

public abstract class ChartRowLayoutBinding extends DataBinder {
    public final TextSwitcher counterSwitcher;
    public final TextSwitcher chartSwitcher;
    public final TextSwitcher rowSwitcher;
    public ChartViewModel viewModel;
    public final ImageView pageIndicator;
    public final TextView titleView;
    /**
     * Arguments are stored by position, not by name: rowInfo goes to counterSwitcher, chartCount
     * to rowSwitcher, and titleText to chartSwitcher.
     */
    public ChartRowLayoutBinding(Y1.d_2 bindingComponent, View view, TextSwitcher rowInfo, TextSwitcher chartCount, ImageView progressCurrent, TextSwitcher titleText, TextView symbolLegend) {
        super(3, view, bindingComponent);
        this.counterSwitcher = rowInfo;
        this.rowSwitcher = chartCount;
        this.pageIndicator = progressCurrent;
        this.chartSwitcher = titleText;
        this.titleView = symbolLegend;
    }
    public abstract void setViewModel(ChartViewModel chart);
}
