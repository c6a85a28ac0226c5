/*
 * Shows the chart list. Construction wires up a lazily created ChartsViewModel and lazy chart
 * actions; onCreateView inflates the bound layout, gives it a ChartsAdapter built with those
 * actions, sets a grid whose column count comes from resources, and starts a collector tied to the
 * view lifecycle. The view model is created only when first read, through store and extras
 * producers that resolve the fragment lazily.
 */
package app.charts.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chart.render.ChartTaskFunction;
import app.ui.binding.RecyclerContainerBinding;

import com.landanor.velberel.R;

import bindings.BindingBase;
import bindings.BindingUtil;

import core.LazyRef;
import core.SyncLazy;

import coroutines.CoroutineBuilders;

import delegates.FragmentDelegate;

import fragments.FragmentBase;

import helpers.FtsSyncHelper;

import reflection.PropertyDescriptor;

import support.ClassRef;
import support.DelegatedPropertyRef;
import support.Intrinsics;
import support.ReflectionHelper;

import viewmodels.LazyValue;

public final class ChartsListFragment extends FragmentBase {
    public final FragmentDelegate adapter;
    public final SyncLazy actions;
    public final LazyValue viewModelProvider;
    /**
     * Descriptor for the navigation delegated property, built once for the class.
     */
    public static final PropertyDescriptor[] delegatedProperties;
    /** The delegated properties under the name the row holders read (the same navigation property). */
    public static final m6.d_2[] $$delegatedProperties;
    /** The navigation delegate under the name the row holders read. */
    public final app.fragment.FragmentDelegate navigationDelegate;

    static {
        DelegatedPropertyRef navigationProperty = new DelegatedPropertyRef(ChartsListFragment.class, "getNavigation()Lcom/example/velberel/list/ListChartsFragment$Navigation;");
        ReflectionHelper.factory.getClass();
        delegatedProperties = new PropertyDescriptor[]{navigationProperty};
        $$delegatedProperties = new m6.d_2[]{new g6.o_2(ChartsListFragment.class, "getNavigation()Lcom/example/velberel/list/ListChartsFragment$Navigation;")};
    }

    public ChartsListFragment() {
        // The owner resolves to this fragment only when a producer first asks for it.
        LazyRef owner = FtsSyncHelper.createLazy(() -> this);
        ClassRef viewModelClass = ReflectionHelper.classReference(ChartsViewModel.class);
        // Producer kind 0 supplies the view-model store and kind 1 the creation extras, both from
        // the same lazy owner.
        LazyStoreProvider storeProducer = new LazyStoreProvider(owner, 0);
        LazyStoreProvider extrasProducer = new LazyStoreProvider(owner, 1);
        // The factory is fetched only when the view model is created, not during construction.
        kotlin.jvm.functions.Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModelProvider = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Actions are built on the first getValue, which onCreateView triggers while creating the
        // adapter.
        this.actions = FtsSyncHelper.createSyncLazy(new ChartTaskFunction(2, this));
        this.adapter = new FragmentDelegate(14);
        // Both fields hold the same delegate object, so either name reaches the same state.
        this.navigationDelegate = this.adapter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        View inflate = layoutInflater.inflate(R.layout.fragment_list_charts, viewGroup, false);
        BindingBase binding = BindingUtil.mapper.b(inflate, R.layout.fragment_list_charts);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        RecyclerContainerBinding recyclerContainerBinding = (RecyclerContainerBinding) binding;
        recyclerContainerBinding.setLifecycleOwner(getViewLifecycleOwner());
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // The adapter is written as a plain field, so the dirty bit, the change notice for
        // property 5 and the rebind request that follow let the binding apply it to the view.
        recyclerContainerBinding.adapter = new ChartsAdapter(inflater, (ChartActionsHost) this.actions.getValue());
        // Updates dirtyFlags under the binding's own monitor, so it doesn't race with code that
        // reads the flags under the same lock.
        synchronized (recyclerContainerBinding) {
            recyclerContainerBinding.dirtyFlags |= 1;
        }
        recyclerContainerBinding.notifyPropertyChanged(5);
        recyclerContainerBinding.requestRebind();
        // Column count comes from a resource, so it can differ by device configuration.
        recyclerContainerBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.column_count)));
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed even
        // if the fragment lives on.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, (scope, continuation) -> new FlowCollector(this, recyclerContainerBinding).start((kotlin.coroutines.Continuation) continuation), 3);
        View view = recyclerContainerBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
