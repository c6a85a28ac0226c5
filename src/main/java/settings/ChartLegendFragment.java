/*
 * Builds the fragment_knitting_style screen through data binding and hands it the ChartViewModel
 * that the hosting activity holds. The view model sits in a LazyValue fed by three
 * ChartLegendModelProvider callbacks, so it is first fetched inside onCreateView, when
 * requireActivity can succeed. The binding is tied to the view lifecycle owner before the view
 * model is attached, and the inflated root is returned.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import binding.BindingMapperHolder;
import binding.DataBinder;

import com.landanor.velberel.R;
import com.landanor.velberel.edit.ChartSettingsActivity;

import fragment.BaseFragment;

import app.ui.binding.BaseRadioGroupBinding;
import app.ui.binding.RadioGroupBinding;

import lazy.LazyValue;

import app.editor2.ChartViewModel;

import presenter.Presenter;

import runtime.Intrinsics;
import runtime.Reflection;

public final class ChartLegendFragment extends BaseFragment {
    public final LazyValue viewModel;

    public ChartLegendFragment() {
        // Providers go in the order store (0), factory (2), extras (1), and each reads from the
        // hosting activity, not the fragment.
        this.viewModel = new LazyValue(Reflection.getOrCreateKotlinClass(ChartViewModel.class), new ChartLegendModelProvider(this, 0), new ChartLegendModelProvider(this, 2), new ChartLegendModelProvider(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        View inflate = layoutInflater.inflate(R.layout.fragment_knitting_style, viewGroup, false);
        DataBinder binding = (BaseRadioGroupBinding) BindingMapperHolder.mapper.b(inflate, R.layout.fragment_knitting_style);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ChartViewModel value = (ChartViewModel) this.viewModel.getValue();
        RadioGroupBinding radioGroupBinding = (RadioGroupBinding) binding;
        radioGroupBinding.mViewModel = value;
        // The dirty bit is set under the binding's own lock, then the change is announced and a
        // rebind requested, so the layout re-evaluates its expressions against the new view model.
        synchronized (radioGroupBinding) {
            radioGroupBinding.mDirtyFlags |= 2L;
        }
        radioGroupBinding.notifyPropertyChanged(18);
        radioGroupBinding.requestRebind();
        // requireActivity throws if the fragment is detached, and the cast throws
        // ClassCastException under any host other than ChartSettingsActivity.
        new Presenter((ChartSettingsActivity) requireActivity());
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
