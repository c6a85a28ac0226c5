/*
 * Lets the user set the chart's row and column counts with two seek bars kept in step with
 * ChartViewModel. onCreateView finds both bars and their labels, makes this fragment the listener
 * of both bars, then attaches four ChartSizeObserver instances to the view model. The maxColumns
 * and maxRows observers set each bar's range and reapply the current count, and the offsetX and
 * offsetY observers refresh the row and column labels. User drags flow back through
 * onProgressChanged, the columns bar into offsetY and the rows bar into offsetX.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.landanor.velberel.R;

import fragment.BaseFragment;
import fragment.ViewLifecycleOwner;

import lazy.LazyValue;

import app.editor2.ChartViewModel;

import runtime.Intrinsics;
import runtime.Reflection;

import app.velberel.ui.ForwardingWrapper;

public final class ChartSizeFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    public TextView colLabel;
    public SeekBar columnsBar;
    public TextView rowLabel;
    public SeekBar rowsBar;
    public final LazyValue viewModel;

    public ChartSizeFragment() {
        this.viewModel = new LazyValue(Reflection.getOrCreateKotlinClass(ChartViewModel.class), new ChartSizeModelProvider(this, 0), new ChartSizeModelProvider(this, 2), new ChartSizeModelProvider(this, 1));
    }

    /**
     * Each call goes through the lazy value, so calling it before the fragment is attached fails
     * in requireActivity.
     */
    public final ChartViewModel getViewModel() {
        return (ChartViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.chart_size_fragment, viewGroup, false);
        this.colLabel = (TextView) inflate.findViewById(R.id.col_label);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seekBar_columns);
        this.columnsBar = seekBar;
        // If the layout lacks seekBar_columns, findViewById returns null and this fails at once,
        // not later inside an observer.
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("columns");
            throw null;
        }
        seekBar.setOnSeekBarChangeListener(this);
        this.rowLabel = (TextView) inflate.findViewById(R.id.row_label);
        SeekBar rowsSeekBar = (SeekBar) inflate.findViewById(R.id.seekBar_rows);
        this.rowsBar = rowsSeekBar;
        if (rowsSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rows");
            throw null;
        }
        rowsSeekBar.setOnSeekBarChangeListener(this);
        // Observers are attached only after all four view fields are set, because each observer
        // reads them and throws on null. All four use the view lifecycle owner and a
        // ForwardingWrapper built with 5.
        androidx.lifecycle.C_2 maxColumns = getViewModel().maxColumns;
        ViewLifecycleOwner columnsOwner = getViewLifecycleOwner();
        ChartSizeObserver maxColumnsObserver = new ChartSizeObserver(this, 0);
        maxColumns.e(columnsOwner, new ForwardingWrapper(maxColumnsObserver, 5));
        androidx.lifecycle.C_2 maxRows = getViewModel().maxRows;
        ViewLifecycleOwner rowsOwner = getViewLifecycleOwner();
        ChartSizeObserver maxRowsObserver = new ChartSizeObserver(this, 1);
        maxRows.e(rowsOwner, new ForwardingWrapper(maxRowsObserver, 5));
        // offsetX carries the row count: observer 2 shows it in rowLabel, and the rows bar writes
        // into it.
        androidx.lifecycle.C_2 rowCount = getViewModel().offsetX;
        ViewLifecycleOwner rowLabelOwner = getViewLifecycleOwner();
        ChartSizeObserver rowLabelObserver = new ChartSizeObserver(this, 2);
        rowCount.e(rowLabelOwner, new ForwardingWrapper(rowLabelObserver, 5));
        androidx.lifecycle.C_2 columnCount = getViewModel().offsetY;
        ViewLifecycleOwner colLabelOwner = getViewLifecycleOwner();
        ChartSizeObserver colLabelObserver = new ChartSizeObserver(this, 3);
        columnCount.e(colLabelOwner, new ForwardingWrapper(colLabelObserver, 5));
        return inflate;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are written back. The setProgress calls made by ChartSizeObserver also
        // arrive here with fromUser false and are skipped, so repositioning a bar does not feed
        // the value into the view model again.
        if (fromUser && seekBar != null) {
            int id = seekBar.getId();
            // at least two columns or rows
            if (id == R.id.seekBar_columns) {
                // Worked: dragging the columns bar to 1 stores 2 in offsetY, and dragging it to 15
                // stores 15.
                getViewModel().offsetY.k(Math.max(progress, 2));
            } else if (id == R.id.seekBar_rows) {
                getViewModel().offsetX.k(Math.max(progress, 2));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
