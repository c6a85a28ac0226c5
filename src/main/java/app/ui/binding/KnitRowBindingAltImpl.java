/*
 * Binds a knit chart row layout to a ChartViewModel and the hosting KnitChartActivity using dirty
 * flags. Setters and LiveData change callbacks OR bits into mDirtyFlags. executeBindings then
 * takes and clears those bits under the object lock and re-reads only the LiveData fields whose
 * own bit, the view-model bit or the full-rebind bit is set. It registers them under ids 0 to 6
 * and pushes the values into the overlay, switchers, image, button and symbol legend. Each view
 * update is guarded by the same mask that computed its value, and the nested chart row stub
 * binding is flushed at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.chart.ui.LabelPosition;
import app.knit.chart.Chart2;
import app.velberel.ui.ChartViewModel;
import callback.ChartRowListener;
import callback.RadioClickHandler;
import databinding.DataBinder;
import stub.StubProxy;
import com.landanor.velberel.R;
import com.landanor.velberel.knit.KnitChartActivity;
import com.landanor.velberel.widget.InformationOverlayView;
import com.landanor.velberel.widget.SymbolLegendView;

/**
 * The class is also the ChartRowListener passed into mCallback2, and its scrollToCurrentRow moves
 * the activity's chart pager.
 */
public final class KnitRowBindingAltImpl extends KnitChartBindingBase implements ChartRowListener {
    /**
     * Maps the five views found by resource id to slots 8 to 12 of the array built by mapBindings.
     * Slots 0 to 7 hold the other views, and the constructor clears the tag of each.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart_row, 8);
        sViewsWithIds.put(R.id.chart_row_ui, 9);
        sViewsWithIds.put(R.id.symbol_legend_layout, 10);
        sViewsWithIds.put(R.id.symbol_expand, 11);
        sViewsWithIds.put(R.id.row_details, 12);
    }

    /**
     * Created on the first pass where the view-model or full-rebind bit is set and the model is
     * non-null, then reused. Later passes only swap in the current view model.
     */
    public StepClickListener mClickHandlerNextStepAkaKnittingactivityNextStep;
    // Bits 0-6: observed LiveData fields, 0x80: view model, 0x100: activity, 0x200: full rebind.
    public long mDirtyFlags;
    /**
     * The button in slot 7. Its click listener is set only on full rebinds, and it is visible only
     * on the last row.
     */
    public final Button mboundView7;
    /**
     * Built once with this binding as listener and id 1, so the button keeps the same listener
     * object across rebinds.
     */
    public final RadioClickHandler mCallback2;
    /**
     * Builds the 13-slot view array from the inflated root and delegates with a null binding
     * component.
     */
    public KnitRowBindingAltImpl(View view) {
        this(null, view, DataBinder.mapBindings(view, 13, null, sViewsWithIds));
    }
    private KnitRowBindingAltImpl(Y1.d_2 bindingComponent, View view, Object[] objArray) {
        // Slot 9 must hold a ViewStub, because it is cast and wrapped in a StubProxy before the
        // base class stores it.
        super(bindingComponent, view, new StubProxy((ViewStub) objArray[9]), (InformationOverlayView) objArray[6], (ViewSwitcher) objArray[1], (AppCompatImageView) objArray[3], (FrameLayout) objArray[10], (TextSwitcher) objArray[5], (SymbolLegendView) objArray[4], (AppCompatImageView) objArray[2]);
        // This -1 is replaced by the full-rebind bit when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        Space rowDetails = (Space) objArray[12];
        ViewPager2 chartRow = (ViewPager2) objArray[8];
        ImageView symbolExpand = (ImageView) objArray[11];
        // Makes this binding the container of the stub's binding, which executeBindings later
        // reaches through getBinding.
        this.chartRowUi.setContainingBinding(this);
        this.informationOverlay.setTag(null);
        this.viewSwitcher.setTag(null);
        this.rowImage.setTag(null);
        ((ConstraintLayout) objArray[0]).setTag(null);
        this.mboundView7 = (Button) objArray[7];
        this.mboundView7.setTag(null);
        this.textSwitcher.setTag(null);
        this.symbolLegend.setTag(null);
        this.zoomButton.setTag(null);
        this.setRootTag(view);
        this.mCallback2 = new RadioClickHandler(this, 1);
        // Schedules the first pass with only the full-rebind bit. Every view mask includes that
        // bit, so each bound view gets its first value.
        this.invalidateAll();
    }

    /**
     * Callback for registration id 0 (scale). Only field id 0 sets bit 1, so the next pass
     * re-reads the overlay's row repeat count. Any other id returns false.
     */
    public final boolean onChangeChartRowRowRepeatCount(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the chart from the activity's view model and jumps the activity's chart pager to
     * chart.mirrorRow(0) without smooth scrolling. Nothing happens when no activity is set or the
     * chart state holds no chart. A null pager ends in a NullPointerException from throw null,
     * after the call with "chartRow".
     */
    @Override
    public final void scrollToCurrentRow(int i) {
        KnitChartActivity activity = this.activity;
        if (activity != null) {
            Chart2 chart = (Chart2) activity.getViewModel().chartState.d();
            if (chart != null) {
                ViewPager2 pager = activity.chartPager;
                if (pager == null) {
                    g6.j_2.j("chartRow");
                    throw null;
                }
                pager.setCurrentItem(chart.mirrorRow(0), false);
                return;
            }
        }
    }

    /**
     * Snapshots and clears the flags under the lock. A change posted while this pass runs then
     * leaves fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once. If it is null, every LiveData below resolves to null and is
        // registered as null.
        ChartViewModel localChartViewModel = this.chartModel;
        Chart2 localChartRowChart;
        int localChartRowKnittingRow;
        int nextStepVisibility;
        int localChartRowDisplayedPage;
        String localChartRowTitle;
        int localChartRowRowRepeatCount;
        StepClickListener localChartRowNextStepAkaKnittingactivityNextStep3;
        LabelPosition localChartRowPlacement;
        int localChartRowImageResource;
        // 767 covers bits 0 to 7 plus 512 but not the activity bit 256. A pass caused only by
        // setActivity therefore skips all reads, calls no view setter and just flushes the nested
        // binding.
        if ((dirtyFlags & 767L) != 0L) {
            // Each sub-mask is the field's own bit plus 128 and 512. Here 641 is scale (bit 1), so
            // a scale change, a new view model or a full rebind re-reads it.
            if ((dirtyFlags & 641L) != 0L) {
                androidx.lifecycle.C_2 scale;
                if (localChartViewModel != null) {
                    scale = localChartViewModel.scale;
                } else {
                    scale = null;
                }
                // Id 0 matches case 0 in onFieldChange, which maps a later change back to bit 1.
                updateLiveDataRegistration(0, scale);
                localChartRowRowRepeatCount = DataBinder.safeUnbox(scale != null ? (Integer) scale.d() : null);
            } else {
                localChartRowRowRepeatCount = 0;
            }
            // 642 is labelText (bit 2) with the view-model and full-rebind bits.
            if ((dirtyFlags & 642L) != 0L) {
                androidx.lifecycle.C_2 labelText;
                if (localChartViewModel != null) {
                    labelText = localChartViewModel.labelText;
                } else {
                    labelText = null;
                }
                updateLiveDataRegistration(1, labelText);
                if (labelText != null) {
                    localChartRowTitle = (String) labelText.d();
                } else {
                    localChartRowTitle = null;
                }
            } else {
                localChartRowTitle = null;
            }
            // 640 has no LiveData bit, so the listener is refreshed only on a new view model or a
            // full rebind. With a null model the local stays null, and the zoom button is then
            // given a null listener.
            if ((dirtyFlags & 640L) != 0L && localChartViewModel != null) {
                localChartRowNextStepAkaKnittingactivityNextStep3 = this.mClickHandlerNextStepAkaKnittingactivityNextStep;
                if (localChartRowNextStepAkaKnittingactivityNextStep3 == null) {
                    localChartRowNextStepAkaKnittingactivityNextStep3 = new StepClickListener(1);
                    this.mClickHandlerNextStepAkaKnittingactivityNextStep = localChartRowNextStepAkaKnittingactivityNextStep3;
                }
                localChartRowNextStepAkaKnittingactivityNextStep3.viewModel = localChartViewModel;
            } else {
                localChartRowNextStepAkaKnittingactivityNextStep3 = null;
            }
            // 676 joins selectedStitch (bit 4) and chartState (bit 32) because the button
            // visibility needs both. The legend masks 672 and 644 are subsets of 676, so their
            // values are always computed before use.
            long visibilityFlags = dirtyFlags & 676L;
            if (visibilityFlags != 0L) {
                androidx.lifecycle.C_2 selectedStitch;
                androidx.lifecycle.C_2 chartState;
                if (localChartViewModel != null) {
                    selectedStitch = localChartViewModel.selectedStitch;
                    chartState = localChartViewModel.chartState;
                } else {
                    selectedStitch = null;
                    chartState = null;
                }
                updateLiveDataRegistration(2, selectedStitch);
                updateLiveDataRegistration(5, chartState);
                Integer knittingRow = selectedStitch != null ? (Integer) selectedStitch.d() : null;
                if (chartState != null) {
                    localChartRowChart = (Chart2) chartState.d();
                } else {
                    localChartRowChart = null;
                }
                localChartRowKnittingRow = DataBinder.safeUnbox(knittingRow);
                // Example: with totalRowCount 10, a selected row of 9 gives 9 + 1 == 10 and the
                // button shows, while row 8 hides it. With no chart the total is taken as 0, so
                // only a row of -1 would count as last.
                boolean isLastRow = localChartRowKnittingRow + 1 == (localChartRowChart != null ? localChartRowChart.totalRowCount : 0);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= isLastRow ? 2048L : 1024L;
                }
                // The button is shown only on the last row.
                nextStepVisibility = isLastRow ? View.VISIBLE : View.GONE;
            } else {
                nextStepVisibility = 0;
                localChartRowKnittingRow = 0;
                localChartRowChart = null;
            }
            // 648 is progressEnabled (bit 8), whose value picks the view switcher's displayed
            // child.
            if ((dirtyFlags & 648L) != 0L) {
                androidx.lifecycle.C_2 progressEnabled;
                if (localChartViewModel != null) {
                    progressEnabled = localChartViewModel.progressEnabled;
                } else {
                    progressEnabled = null;
                }
                updateLiveDataRegistration(3, progressEnabled);
                localChartRowDisplayedPage = DataBinder.safeUnbox(progressEnabled != null ? (Integer) progressEnabled.d() : null);
            } else {
                localChartRowDisplayedPage = 0;
            }
            // 656 is countText (bit 16). Its unboxed value goes to setImageResource on the row
            // image, so it must be a drawable resource id.
            if ((dirtyFlags & 656L) != 0L) {
                androidx.lifecycle.C_2 countText;
                if (localChartViewModel != null) {
                    countText = localChartViewModel.countText;
                } else {
                    countText = null;
                }
                updateLiveDataRegistration(4, countText);
                localChartRowImageResource = DataBinder.safeUnbox(countText != null ? (Integer) countText.d() : null);
            } else {
                localChartRowImageResource = 0;
            }
            // 704 is placement (bit 64), the only field read as a LabelPosition.
            if ((dirtyFlags & 704L) != 0L) {
                androidx.lifecycle.C_2 placement;
                if (localChartViewModel != null) {
                    placement = localChartViewModel.placement;
                } else {
                    placement = null;
                }
                updateLiveDataRegistration(6, placement);
                if (placement != null) {
                    localChartRowPlacement = (LabelPosition) placement.d();
                } else {
                    localChartRowPlacement = null;
                }
            } else {
                localChartRowPlacement = null;
            }
        } else {
            // Defaults for a pass with no relevant bit. Every setter guard below lies inside 767,
            // so none of these values reaches a view.
            localChartRowImageResource = 0;
            localChartRowRowRepeatCount = 0;
            localChartRowPlacement = null;
            localChartRowTitle = null;
            nextStepVisibility = 0;
            localChartRowKnittingRow = 0;
            localChartRowChart = null;
            localChartRowDisplayedPage = 0;
            localChartRowNextStepAkaKnittingactivityNextStep3 = null;
        }
        // A view is touched only when its own source, the view model or the whole binding changed.
        if ((dirtyFlags & 704L) != 0L) {
            this.informationOverlay.setPaintingLocation(localChartRowPlacement);
        }
        if ((dirtyFlags & 641L) != 0L) {
            this.informationOverlay.setRowRepeatCount(localChartRowRowRepeatCount);
        }
        if ((dirtyFlags & 648L) != 0L) {
            this.viewSwitcher.setDisplayedChild(localChartRowDisplayedPage);
        }
        if ((dirtyFlags & 656L) != 0L) {
            this.rowImage.setImageResource(localChartRowImageResource);
        }
        // Set only on full rebinds, since mCallback2 never changes after construction.
        if ((dirtyFlags & 512L) != 0L) {
            this.mboundView7.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 676L) != 0L) {
            this.mboundView7.setVisibility(nextStepVisibility);
        }
        if ((dirtyFlags & 642L) != 0L) {
            this.textSwitcher.setText(localChartRowTitle);
        }
        if ((dirtyFlags & 672L) != 0L) {
            this.symbolLegend.setChart(localChartRowChart);
        }
        if ((dirtyFlags & 644L) != 0L) {
            this.symbolLegend.setKnittingRow(localChartRowKnittingRow);
        }
        // Runs for a new view model or a full rebind, with a null listener when the model is null.
        if ((dirtyFlags & 640L) != 0L) {
            this.zoomButton.setOnClickListener(localChartRowNextStepAkaKnittingactivityNextStep3);
        }
        // Runs on every pass regardless of flags, keeping the nested stub layout in step with this
        // one. It is skipped while the stub proxy has no binding.
        DataBinder binder = (DataBinder) this.chartRowUi.getBinding();
        if (binder != null) {
            binder.executePendingBindings();
        }
    }

    /**
     * Any set bit counts as pending, including the activity bit alone.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Overwrites the flags instead of ORing them. The full-rebind bit alone is enough because
     * every view mask includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * The first argument is the registration id from executeBindings: 0 scale, 1 labelText, 2
     * selectedStitch, 3 progressEnabled, 4 countText, 5 chartState, 6 placement. Only field id 0
     * sets a bit, and only then is true returned.
     */
    @Override
    public final boolean onFieldChange(int n, int n$1, Object object) {
        switch (n) {
            // Placement sets bit 64 inline rather than through a helper.
            case 6: {
                androidx.lifecycle.F_2 placement = (androidx.lifecycle.F_2) object;
                if (n$1 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.F_2 chartState = (androidx.lifecycle.F_2) object;
                return this.onChangeChartRowChart(n$1);
            }
            case 4: {
                androidx.lifecycle.C_2 countText = (androidx.lifecycle.C_2) object;
                return this.onChangeChartRowImageResource(n$1);
            }
            case 3: {
                androidx.lifecycle.C_2 progressEnabled = (androidx.lifecycle.C_2) object;
                return this.onChangeChartRowDisplayedPage(n$1);
            }
            case 2: {
                androidx.lifecycle.F_2 selectedStitch = (androidx.lifecycle.F_2) object;
                return this.onChangeChartRowKnittingRow(n$1);
            }
            case 1: {
                androidx.lifecycle.C_2 labelText = (androidx.lifecycle.C_2) object;
                return this.onChangeChartRowTitle(n$1);
            }
            case 0: {
                androidx.lifecycle.F_2 scale = (androidx.lifecycle.F_2) object;
                return this.onChangeChartRowRowRepeatCount(n$1);
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Bit 256 is in no mask of executeBindings, so the activity drives no bound view;
     * scrollToCurrentRow reads it. Property id 4 is announced before the rebind request.
     */
    @Override
    public final void setActivity(KnitChartActivity chart) {
        this.activity = chart;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Bit 128 is in every field mask, so the next pass re-reads and re-registers all seven
     * LiveData fields of the new model and resets the zoom button's listener.
     */
    @Override
    public final void setViewModel(ChartViewModel chart) {
        this.chartModel = chart;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    /**
     * For chartState (id 5). Bit 32 refreshes the button visibility and the legend's chart.
     */
    public final boolean onChangeChartRowChart(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * For progressEnabled (id 3). Bit 8 refreshes the view switcher's child.
     */
    public final boolean onChangeChartRowDisplayedPage(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * For countText (id 4). Bit 16 refreshes the row image.
     */
    public final boolean onChangeChartRowImageResource(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * For selectedStitch (id 2). Bit 4 refreshes the button visibility and the legend's knitting
     * row.
     */
    public final boolean onChangeChartRowKnittingRow(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * For labelText (id 1). Bit 2 refreshes the text switcher.
     */
    public final boolean onChangeChartRowTitle(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
