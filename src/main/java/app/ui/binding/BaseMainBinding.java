/*
 * Abstract data-binding holder for a screen built from a ViewPager2, a LinearLayout container, a
 * RecyclerView and a MaterialToolbar, all handed in by the constructor and kept in final fields.
 * It also carries the variable fields that a concrete subclass fills through the three abstract
 * setters and reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import app.billing.TabPagerAdapter;
import app.palette.ColorCaptureLauncher;
import app.palette.PaletteViewModel;
import databinding.BindingBase;
import databinding.BindingComponent;

public abstract class BaseMainBinding extends BindingBase {
    public TabPagerAdapter mViewModel;
    public PaletteViewModel mPagerAdapter;
    public ColorCaptureLauncher mPresenter;
    public final ViewPager2 pager;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /** The fields under the names the pager binding uses: the view model, the tab adapter, the presenter. */
    public PaletteViewModel viewModel;
    public TabPagerAdapter adapter;
    public ColorCaptureLauncher presenter;
    /** The container shown while the palette has no elements. */
    public final LinearLayout emptyView;

    /**
     * Every view reference is fixed here and never reassigned, while the variable fields stay null
     * until a setter or direct assignment fills them.
     */
    public BaseMainBinding(BindingComponent _bindingComponent, View _root, ViewPager2 pager, LinearLayout container, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(3, _root, _bindingComponent);
        this.pager = pager;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // emptyView and container hold the same LinearLayout, so hiding or showing one does the
        // same to the other.
        this.emptyView = container;
    }

    public abstract void setPresenter(ColorCaptureLauncher Presenter);

    public abstract void setViewModel(TabPagerAdapter ViewModel);

    public abstract void setAdapter(TabPagerAdapter adapter);
}
