/*
 * Callback bound to a RegionEditorFragment that does one of two things, chosen by kind. Kind 0
 * takes a FloatingRegion and sets the overlay's mode to 2 when a region is present or to 1 when it
 * is null. Every other kind takes a Rect, refreshes the activity's options menu and, in mode 2,
 * writes the rect into the view model's regionData. Both paths throw if the fragment's
 * regionEditorUtil has not been assigned yet.
 */
package app.chart.edit;

import app.knit.chart.FloatingRegion;

import lang.Unit;

import android.app.Activity;
import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;

import functions.Function1;

import internal.Intrinsics;

public final class RegionCallback implements Function1 {
    public final int kind;
    public final RegionEditorFragment fragment;

    public RegionCallback(RegionEditorFragment regionEditorFragment, int i) {
        this.kind = i;
        this.fragment = regionEditorFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FloatingRegion floatingRegion = (FloatingRegion) obj;
                RegionEditorOverlay regionEditorOverlay = this.fragment.regionEditorUtil;
                if (regionEditorOverlay != null) {
                    // In mode 1 the overlay lets a drag draw a new selection and shows the centre
                    // button. Any other mode makes a handle-free drag move the whole region
                    // instead.
                    regionEditorOverlay.mode = floatingRegion != null ? 2 : 1;
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("regionEditorUtil");
                throw null;
            }
            default: {
                Rect rect = (Rect) obj;
                RegionEditorFragment regionEditorFragment = this.fragment;
                Activity activity = regionEditorFragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                RegionEditorOverlay regionEditorOverlay2 = regionEditorFragment.regionEditorUtil;
                if (regionEditorOverlay2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("regionEditorUtil");
                    throw null;
                }
                // A null rect, or mode 1, leaves regionData untouched, so edits from a fresh
                // selection are not pushed into the floating region.
                if (regionEditorOverlay2.mode == 2 && rect != null) {
                    MutableLiveData mutableLiveData = regionEditorFragment.getViewModel().regionData;
                    FloatingRegion current = (FloatingRegion) regionEditorFragment.getViewModel().regionData.getValue();
                    // Builds a new value from the current one and the given rect. If there is no
                    // current value, regionData is set to null.
                    mutableLiveData.setValue(current != null ? FloatingRegion.copy$default(current, rect, false, false, 126) : null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
