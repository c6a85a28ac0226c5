package app.ui.listener;

import android.widget.CompoundButton;

import androidx.lifecycle.C_2;

import app.editor2.ChartViewModel;
import app.ui.binding.RadioPairBinding;

/**
 * Data binding's two-way listener of android:checked for the two buttons of RadioPairBinding: the
 * first button shows !viewModel.scaled (id 1), the second viewModel.scaled (id 2); a change of
 * the checked state is written back to scaled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioPairBinding binding;
    public final int id;

    public CheckedChangeListener(RadioPairBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChartViewModel viewModel = this.binding.viewModel;
        if (viewModel == null) {
            return;
        }
        C_2 scaled = viewModel.scaled;
        if (scaled != null) {
            scaled.k(Boolean.valueOf(this.id == 1 ? !isChecked : isChecked));
        }
    }
}
