/*
 * Handles clicks by action code: 0 and 1 pass the view to the view model's onViewClicked, 2 lowers
 * the scale holder by one, and any other code raises it by one.
 */
package app.ui.binding;

import android.view.View;

import app.velberel.ui.ChartViewModel;

public final class StepClickListener implements View.OnClickListener {
    public final int action;
    public ChartViewModel viewModel;

    public StepClickListener(int action) { this.action = action; }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                viewModel.onViewClicked(view);
                return;
            case 1:
                viewModel.onViewClicked(view);
                return;
            case 2: {
                ChartViewModel vm = this.viewModel;
                // getClass() throws NullPointerException when viewModel is unset.
                vm.getClass();
                g6.j_2.e(view, "view");
                androidx.lifecycle.C_2 scaleState = vm.scale;
                Integer cur = (Integer) scaleState.d();
                // An unset scale becomes 0; a scale of 3 becomes 2.
                scaleState.k(cur != null ? cur - 1 : 0);
                return;
            }
            default: {
                ChartViewModel vm = this.viewModel;
                vm.getClass();
                g6.j_2.e(view, "view");
                androidx.lifecycle.C_2 scaleState = vm.scale;
                Integer cur = (Integer) scaleState.d();
                // An unset scale counts as 0, so the first press stores 1.
                if (cur == null) cur = 0;
                scaleState.k(cur + 1);
                return;
            }
        }
    }
}
