/*
 * Binds a pager screen's toolbar, title, toggle group, ViewPager2 and empty view to a
 * PaletteViewModel, a TabPagerAdapter and a ColorCaptureLauncher presenter. The view model's
 * elements, title and count LiveData are observed in slots 0 to 2: elements decides the empty
 * view, title fills the title text, and count selects the pager page. The presenter is handed to
 * lazily created listeners, reused across passes, for the title, the toggle group and the
 * navigation button. Setters and LiveData callbacks set dirtyFlags bits, and executeBindings
 * applies only the groups whose masks meet them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.landanor.velberel.widget.CheckableImageView;
import com.landanor.velberel.widget.ToggleGroup;

import java.util.List;

import app.billing.TabPagerAdapter;
import app.palette.ColorCaptureLauncher;
import app.palette.PaletteViewModel;
import common.ResultHolder;
import databinding.DataBinder;

public final class StitchPagerBinding extends BaseMainBinding {

    /**
     * Passed to mapBindings; its entries pair keys with array positions 6 to 11.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ToggleGroup toggleGroup;

    public final TextView titleView;

    public ResultHolder toggleListener;

    public ClickListener titleClickListener;

    public ClickListener navigationClickListener;

    /**
     * Bits 1, 2 and 4 are elements, title and count (slots 0 to 2). Bit 16 is the adapter, 32 the
     * presenter and 64 a full invalidation, and bit 8 also appears in the view model masks.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131296847, 6);
        sparseIntArray.put(2131296760, 7);
        sparseIntArray.put(2131296865, 8);
        sparseIntArray.put(2131296425, 9);
        sparseIntArray.put(2131296895, 10);
        sparseIntArray.put(2131296378, 11);
    }

    public StitchPagerBinding(View view) {
        // Maps the twelve views first, so the private constructor can hand the pager, empty view,
        // list and toolbar to the superclass constructor before anything else runs.
        this(view, DataBinder.mapBindings(view, 12, null, VIEWS_WITH_IDS));
    }

    private StitchPagerBinding(View view, Object[] bindings) {
        // Positions 3, 4, 7 and 1 are the ViewPager2, LinearLayout, RecyclerView and
        // MaterialToolbar passed to the superclass. The pager, emptyView and toolbar fields used
        // below are inherited.
        super(null, view, (ViewPager2) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[7], (MaterialToolbar) bindings[1]);
        CheckableImageView toggleView = (CheckableImageView) bindings[11];
        CheckableImageView secondToggleView = (CheckableImageView) bindings[9];
        ImageView imageView = (ImageView) bindings[6];
        Space space = (Space) bindings[8];
        CheckableImageView thirdToggleView = (CheckableImageView) bindings[10];
        this.pager.setTag(null);
        this.emptyView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleView = textView;
        textView.setTag(null);
        ToggleGroup toggleGroup = (ToggleGroup) bindings[5];
        this.toggleGroup = toggleGroup;
        toggleGroup.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Replaces the starting -1 with 64 and schedules the first pass, which binds every group.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 2, the count, is handled inline with bit 4, while slots 0 and 1 go to
        // onChangeElements and onChangeTitle. A fieldId other than 0 returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                }
                return false;
            }
            LiveData liveData = (LiveData) object;
            return onChangeTitle(fieldId);
        }
        LiveData liveData = (LiveData) object;
        return onChangeElements(fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaletteViewModel paletteViewModel = this.viewModel;
        TabPagerAdapter tabPagerAdapter = this.adapter;
        ColorCaptureLauncher presenter = this.presenter;
        int emptyVisibility;
        String title;
        int currentItem;
        // Mask 79 joins every view model bit with 64. Masks 73, 74 and 76 narrow it to elements,
        // title and count, and each also includes bit 8.
        if ((79 & dirty) != 0) {
            long elementsDirty = dirty & 73;
            if (elementsDirty != 0) {
                MutableLiveData elements = paletteViewModel != null ? paletteViewModel.elements : null;
                updateLiveDataRegistration(0, elements);
                List list = elements != null ? (List) elements.getValue() : null;
                // A null list counts as size 0. Example: 3 elements give visibility 8, while an
                // empty or missing list gives 0, shown.
                boolean hasElements = (list != null ? list.size() : 0) > 0;
                if (elementsDirty != 0) {
                    dirty |= hasElements ? 256 : 128;
                }
                // The empty state is hidden as soon as the list has content.
                emptyVisibility = hasElements ? 8 : 0;
            } else {
                emptyVisibility = 0;
            }
            if ((74 & dirty) != 0) {
                MutableLiveData titleData = paletteViewModel != null ? paletteViewModel.title : null;
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((76 & dirty) != 0) {
                MutableLiveData countData = paletteViewModel != null ? paletteViewModel.count : null;
                updateLiveDataRegistration(2, countData);
                // safeUnbox converts the Integer count, possibly null, into the int page index.
                currentItem = DataBinder.safeUnbox(countData != null ? (Integer) countData.getValue() : null);
            } else {
                currentItem = 0;
            }
        } else {
            currentItem = 0;
            title = null;
            emptyVisibility = 0;
        }
        long adapterDirty = dirty & 80;
        long presenterDirty = dirty & 96;
        ResultHolder resultHolder;
        ClickListener titleListener;
        ClickListener navigationListener;
        // If the presenter bits are set but there is no presenter, the block further down installs
        // null listeners on all three views.
        if (presenterDirty != 0 && presenter != null) {
            resultHolder = this.toggleListener;
            if (resultHolder == null) {
                // Each listener is created once, kept in its field and only re-pointed at a new
                // presenter, so repeated passes reuse the same objects.
                resultHolder = new ResultHolder(17, (byte) 0);
                this.toggleListener = resultHolder;
            }
            resultHolder.attributes = presenter;
            titleListener = this.titleClickListener;
            if (titleListener == null) {
                // Action 1 takes the launch branch of ClickListener, while action 0, used on the
                // navigation button, takes the back branch.
                titleListener = new ClickListener(1);
                this.titleClickListener = titleListener;
            }
            titleListener.launcher = presenter;
            navigationListener = this.navigationClickListener;
            if (navigationListener == null) {
                navigationListener = new ClickListener(0);
                this.navigationClickListener = navigationListener;
            }
            navigationListener.launcher = presenter;
        } else {
            resultHolder = null;
            titleListener = null;
            navigationListener = null;
        }
        if (adapterDirty != 0) {
            // The adapter is set before setCurrentItem below, so a new adapter and a new count in
            // the same pass select the page in the new adapter.
            this.pager.setAdapter(tabPagerAdapter);
        }
        if ((dirty & 76) != 0) {
            this.pager.setCurrentItem(currentItem);
        }
        if ((64 & dirty) != 0) {
            // With user input disabled, the page changes through the count LiveData rather than by
            // swiping.
            this.pager.setUserInputEnabled(false);
        }
        if ((dirty & 73) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        if (presenterDirty != 0) {
            this.titleView.setOnClickListener(titleListener);
            this.toggleGroup.setOnToggleChangeListener(resultHolder);
            this.toolbar.setNavigationOnClickListener(navigationListener);
        }
        if ((dirty & 74) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setPresenter(ColorCaptureLauncher presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Marks bit 32, so the next pass re-points the three listeners at this presenter.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setAdapter(TabPagerAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 16 alone only reinstalls the pager adapter. The page index is re-applied only
            // when a count or full invalidation bit is also set.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /** The tab adapter is set through setAdapter. */
    @Override
    public final void setViewModel(TabPagerAdapter adapter) {
        setAdapter(adapter);
    }

    /**
     * Slot 0 counterpart: for fieldId 0 it marks bit 1, so the next pass recounts the elements.
     */
    public final boolean onChangeElements(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 counterpart: bit 2 makes the next pass re-read the title text.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
