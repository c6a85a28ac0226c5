/*
 * Builds the fragment_chart_dimensions screen through data binding, giving the binding both the
 * ChartViewModel held by the hosting activity and a Presenter built from that activity. The view
 * model comes from a LazyValue fed by three ChartSettingsModelProvider callbacks, so it is first
 * read inside onCreateView, once the fragment is attached.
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

import app.ui.binding.CropSizeBinding;
import app.ui.binding.EditableRowBinding;

import lazy.LazyValue;

import app.editor2.ChartViewModel;

import presenter.Presenter;

import runtime.Intrinsics;
import runtime.Reflection;

public final class ChartSettingsFragment extends BaseFragment {
    public final LazyValue viewModel;

    public ChartSettingsFragment() {
        // Providers go in the order store (0), factory (2), extras (1), each reading from the
        // hosting activity.
        this.viewModel = new LazyValue(Reflection.getOrCreateKotlinClass(ChartViewModel.class), new ChartSettingsModelProvider(this, 0), new ChartSettingsModelProvider(this, 2), new ChartSettingsModelProvider(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        View view = layoutInflater.inflate(R.layout.fragment_chart_dimensions, viewGroup, false);
        EditableRowBinding binding = (EditableRowBinding) BindingMapperHolder.mapper.b(view, R.layout.fragment_chart_dimensions);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ChartViewModel value = (ChartViewModel) this.viewModel.getValue();
        CropSizeBinding bindingImpl = (CropSizeBinding) binding;
        bindingImpl.mPresenter = value;
        // Dirty bit 8 is set under the binding's lock before notifying and requesting a rebind, so
        // the layout is re-evaluated with the value just stored.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();
        // ChartViewModel went into mPresenter above, while this Presenter is passed through
        // setViewModel; the cast throws ClassCastException if the host is not
        // ChartSettingsActivity.
        binding.setViewModel(new Presenter((ChartSettingsActivity) requireActivity()));
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
