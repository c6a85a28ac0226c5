/*
 * Builds the fragment_chart_repeats screen with a RadioPairBinding tied to the view lifecycle and
 * bound to the ChartViewModel of the hosting activity. The view model comes from a LazyValue fed
 * by three ChartStyleModelProvider callbacks, so it is first read here in onCreateView, once
 * requireActivity can succeed.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import binding.BindingMapperHolder;

import com.landanor.velberel.R;
import com.landanor.velberel.edit.ChartSettingsActivity;

import fragment.BaseFragment;

import app.ui.binding.RadioPairBinding;

import lazy.LazyValue;

import app.editor2.ChartViewModel;

import presenter.Presenter;

import runtime.Intrinsics;
import runtime.Reflection;

public final class ChartStyleFragment extends BaseFragment {
    public final LazyValue viewModel;

    public ChartStyleFragment() {
        // Providers go in the order store (0), factory (2), extras (1), each reading from the
        // hosting activity.
        this.viewModel = new LazyValue(Reflection.getOrCreateKotlinClass(ChartViewModel.class), new ChartStyleModelProvider(this, 0), new ChartStyleModelProvider(this, 2), new ChartStyleModelProvider(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        View inflate = layoutInflater.inflate(R.layout.fragment_chart_repeats, viewGroup, false);
        RadioPairBinding radioPairBinding = (RadioPairBinding) BindingMapperHolder.mapper.b(inflate, R.layout.fragment_chart_repeats);
        radioPairBinding.setLifecycleOwner(getViewLifecycleOwner());
        radioPairBinding.viewModel = (ChartViewModel) this.viewModel.getValue();
        // Dirty bit 4 is set under the binding's lock, then the change is announced and a rebind
        // requested, so the layout picks up the view model just stored.
        synchronized (radioPairBinding) {
            radioPairBinding.dirtyFlags |= 4L;
        }
        radioPairBinding.notifyPropertyChanged(18);
        radioPairBinding.requestRebind();
        // requireActivity throws when detached, and the cast throws ClassCastException if the host
        // is not ChartSettingsActivity.
        new Presenter((ChartSettingsActivity) requireActivity());
        View root = radioPairBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
