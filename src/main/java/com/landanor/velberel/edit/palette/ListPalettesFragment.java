/*
 * Shows the user's palettes in a RecyclerView with swipe handling. onCreate builds the adapter and
 * starts PaletteLoadCoroutine with a palettes delegate and this fragment. onCreateView inflates
 * the layout, stores its binding and attaches both the adapter and the swipe helper. onCreateView
 * reads the adapter, so it depends on onCreate having run first. The presenter and
 * listenerDelegate fields hold the same objects as paletteListDecoration and navigation. The
 * static block builds references to the navigation getter.
 */
package com.landanor.velberel.edit.palette;

import core.LazyValue;

import databinding.BindingUtil;
import databinding.DataBinder;

import app.dispatch.TaggedDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.T_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.v_2;
import com.landanor.velberel.R;

import navigation.NavigationDelegate;

import fragments.Fragment;

import runtime.Intrinsics;
import runtime.PropertyReference;

import reflect.KProperty;

import coroutines.CoroutineBuilders;

import app.ui.binding.RecyclerBinding;

import touch.ItemSwipeHelper;

import app.chart.ui.ItemFadeCallback;

import app.palette.FragmentHolder;
import app.palette.PaletteActionHandler;
import app.palette.PaletteListFactory;
import palettes.PaletteLoadCoroutine;
import app.palette.PaletteAdapter2;

import sync.FtsSyncHelper;

public final class ListPalettesFragment extends Fragment {

    /**
     * Holds a single reference to the getNavigation getter, created in the static block.
     */
    public static final KProperty[] $$delegatedProperties;
    public PaletteAdapter2 adapter;
    public final NavigationDelegate navigation;
    /**
     * Created on first getValue from a PaletteListFactory, variant 1.
     */
    public final LazyValue paletteListDecoration;
    /**
     * Set in onCreateView; every later read checks it and throws if it is still null.
     */
    public RecyclerBinding binding;
    /** The delegated properties under the name the palette actions read. */
    public static final app.reflect.PropertyRef[] delegatedProperties;
    /** The presenter (paletteListDecoration) under the name the palette actions read. */
    public final LazyValue presenter;
    /** The navigation delegate under the name the palette actions read. */
    public final NavigationDelegate listenerDelegate;

    static {
        // Names the owner class and the JVM signature of the getter, whose return type is the
        // fragment's nested Navigation type.
        final PropertyReference navigationProperty = new PropertyReference(ListPalettesFragment.class, "getNavigation()Lcom/landanor/velberel/edit/palette/ListPalettesFragment$Navigation;");
        $$delegatedProperties = new KProperty[]{navigationProperty};
        // Uses the same getter descriptor as navigationProperty, wrapped in the PropertyRef type.
        delegatedProperties = new app.reflect.PropertyRef[]{new NavigationProperty()};
    }

    public ListPalettesFragment() {
        final NavigationDelegate navigation = new NavigationDelegate(14);
        this.navigation = navigation;
        this.paletteListDecoration = FtsSyncHelper.lazy(new PaletteListFactory(this, 1));
        this.presenter = this.paletteListDecoration;
        this.listenerDelegate = this.navigation;
    }

    /** The navigation property, of the type the palette actions read it as. */
    private static final class NavigationProperty extends PropertyReference implements app.reflect.PropertyRef {
        /**
         * Passes the same owner and getter descriptor as the static block's navigationProperty.
         */
        NavigationProperty() {
            super(ListPalettesFragment.class, "getNavigation()Lcom/landanor/velberel/edit/palette/ListPalettesFragment$Navigation;");
        }
    }

    /**
     * Must run before onCreateView, which throws if adapter is still null.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The adapter gets PaletteActionHandler variant 0; the swipe callback later gets variant
        // 1.
        this.adapter = new PaletteAdapter2(layoutInflater, new PaletteActionHandler(this, 0));
        // The palettes delegate combines a PaletteListFactory, variant 0, with another helper and
        // is handed to the load coroutine below.
        final TaggedDelegate palettes = new TaggedDelegate(new v_2(20), new PaletteListFactory(this, 0));
        // Starts PaletteLoadCoroutine as a coroutine with the palettes delegate and this fragment.
        CoroutineBuilders.launch(T_2.g(this), null, (scope, continuation) -> PaletteLoadCoroutine.paletteLoadCoroutine(palettes, this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final DataBinderMapperImpl dataBinderMapperImpl = BindingUtil.mapper;
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_list_palettes, container, false);
        final RecyclerBinding recyclerBinding = (RecyclerBinding) BindingUtil.mapper.b(view, R.layout.fragment_list_palettes);

        this.binding = recyclerBinding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the view lifecycle as owner, bound LiveData stops updating once the view is
        // destroyed, even though the fragment itself may live on.
        recyclerBinding.setLifecycleOwner(getViewLifecycleOwner());
        final RecyclerBinding recyclerBinding2 = this.binding;
        if (recyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final PaletteAdapter2 paletteAdapter2 = this.adapter;
        if (paletteAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter comes from onCreate, so a recreated view reuses the same adapter instance.
        recyclerBinding2.recyclerView.setAdapter(paletteAdapter2);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final FragmentHolder decoration = (FragmentHolder) this.paletteListDecoration.getValue();
        final RecyclerBinding recyclerBinding3 = this.binding;
        if (recyclerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView paletteList = recyclerBinding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(paletteList, "paletteList");
        // The swipe callback gets the default_margin dimension as a Float pixel offset and the
        // platform's medium animation time in milliseconds as a Long.
        final ItemFadeCallback itemFadeCallback = new ItemFadeCallback(new PaletteActionHandler(this, 1), Float.valueOf(paletteList.getResources().getDimensionPixelOffset(R.dimen.default_margin)), Long.valueOf(paletteList.getResources().getInteger(android.R.integer.config_mediumAnimTime)));
        // Binds swipe handling to this list only; a new view needs a new helper, which this method
        // creates each time it runs.
        new ItemSwipeHelper(itemFadeCallback).attachToRecyclerView(paletteList);
        final DataBinder recyclerBinding4 = this.binding;
        if (recyclerBinding4 != null) {
            // The binding root becomes the fragment's view.
            return recyclerBinding4.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
