package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.C_2;

import app.knit.chart.Chart2;
import app.velberel.ui.ChartViewModel;
import com.landanor.velberel.R;
import databinding.DataBinder;

/**
 * Binding of content_knitting_location, the strip above the knitting rows: the chart preview
 * (filled by the activity), the row within the chart and the chart's height, the chart repeat the
 * row falls in, and the stitch-repeat counter with its minus and plus buttons.
 *
 * Dirty bits: 1 current row, 2 chart, 4 repeat count (the three observed live values, local ids 0
 * to 2), 8 view model, 16 full rebind.
 */
public final class ContentKnittingLocationBinding extends ChartRowLayoutBinding {
    /** Views with ids but no expressions take the slots after the five bound views. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.repeat_decrease, 6);
        viewsWithIds.put(R.id.repeat_increase, 7);
        viewsWithIds.put(R.id.location_space, 8);
    }

    public long dirtyFlags;
    /** Slot 5: the stitch-repeat count. */
    public final TextSwitcher firstSwitcher;
    /** Slot 4: the chart repeat the current row is in. */
    public final TextSwitcher secondSwitcher;
    /** Slot 3: the chart preview (chartImageView); the activity renders into it. */
    public final ImageView imageView;
    /** Slot 1: the row within the chart. */
    public final TextSwitcher thirdSwitcher;
    /** Slot 2: the chart's height after the row. */
    public final TextView textView;
    public final View decreaseButton;
    public final View increaseButton;
    public StepClickListener decreaseListener;
    public StepClickListener increaseListener;

    public ContentKnittingLocationBinding(Y1.d_2 bindingComponent, View root, TextSwitcher rowInfo, TextSwitcher chartCount, ImageView progressCurrent, TextSwitcher titleText, TextView symbolLegend) {
        super(bindingComponent, root, rowInfo, chartCount, progressCurrent, titleText, symbolLegend);
        this.firstSwitcher = rowInfo;
        this.secondSwitcher = chartCount;
        this.imageView = progressCurrent;
        this.thirdSwitcher = titleText;
        this.textView = symbolLegend;
        // The mapper hands over only the bound views; the counter buttons are looked up by id.
        this.decreaseButton = root.findViewById(R.id.repeat_decrease);
        this.increaseButton = root.findViewById(R.id.repeat_increase);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChartViewModel viewModel = this.viewModel;
        Integer row = null;
        Chart2 chart = null;
        Integer repeatCount = null;
        // 27 = row, chart, view model and full rebind: the texts need both the row and the chart.
        if ((flags & 27L) != 0L) {
            C_2 rowData = viewModel != null ? viewModel.selectedStitch : null;
            C_2 chartData = viewModel != null ? viewModel.chartState : null;
            updateLiveDataRegistration(0, rowData);
            updateLiveDataRegistration(1, chartData);
            row = rowData != null ? (Integer) rowData.d() : null;
            chart = chartData != null ? (Chart2) chartData.d() : null;
        }
        // 28 = repeat count, view model and full rebind.
        if ((flags & 28L) != 0L) {
            C_2 repeatData = viewModel != null ? viewModel.scale : null;
            updateLiveDataRegistration(2, repeatData);
            repeatCount = repeatData != null ? (Integer) repeatData.d() : null;
        }
        if ((flags & 27L) != 0L) {
            if (chart != null) {
                int current = DataBinder.safeUnbox(row);
                // Row 25 of a 10-row chart is its row 6 in the third repeat.
                this.thirdSwitcher.setText(String.valueOf(current % chart.height + 1));
                this.textView.setText(this.textView.getContext().getString(R.string.knit_location_of_rows, chart.height));
                this.secondSwitcher.setText(String.valueOf(current / chart.height + 1));
            } else {
                this.thirdSwitcher.setText("");
                this.textView.setText("");
                this.secondSwitcher.setText("");
            }
        }
        if ((flags & 28L) != 0L) {
            this.firstSwitcher.setText(String.valueOf(DataBinder.safeUnbox(repeatCount)));
        }
        // The counter buttons step the view model's repeat count (StepClickListener 2 and 3).
        if ((flags & 24L) != 0L) {
            StepClickListener decrease = null;
            StepClickListener increase = null;
            if (viewModel != null) {
                if (this.decreaseListener == null) {
                    this.decreaseListener = new StepClickListener(2);
                    this.increaseListener = new StepClickListener(3);
                }
                decrease = this.decreaseListener;
                increase = this.increaseListener;
                decrease.viewModel = viewModel;
                increase.viewModel = viewModel;
            }
            this.decreaseButton.setOnClickListener(decrease);
            this.increaseButton.setOnClickListener(increase);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // A whole-value change of local field n sets bit n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                this.dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
