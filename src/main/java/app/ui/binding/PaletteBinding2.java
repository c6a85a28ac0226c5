/*
 * Pushes EditorViewModel, PaletteModel and adapter state into the element editor views. The
 * preview palette and selected index go to the palette selector, the selected swatch text fills
 * the text and size inputs and the orientation radios, and the selected swatch drives the spinner.
 * Setters and four observed LiveData slots set bits in dirtyFlags, and executeBindings recomputes
 * only the groups whose mask meets the bits it took.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.landanor.velberel.widget.PaletteElementSelector;

import app.editor2.EditorViewModel;
import app.knit.chart.Palette2;
import app.velberel.util.StitchUtils;
import app.ui.font.ChartText;
import app.ui.font.FontSpinnerAdapter;
import app.ui.font.PaletteModel;
import databinding.DataBinder;
import databinding.DataBindingComponent;
import textutil.TextUtils;

public final class PaletteBinding2 extends ElementSelectorBinding {

    /**
     * Both names refer to the one table object, so entries put through either name are seen
     * through the other.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /** VIEWS_WITH_IDS under the name the data binder mapper reads. */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits 1, 2, 4 and 8 are the preview state, selected index, swatch text and selected swatch
     * (slots 0 to 3). Bit 16 is the model, 32 the palette model, 64 the adapter and 128 a full
     * invalidation, while 256 to 2048 exist only inside a pass.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296475, 8);
        sparseIntArray.put(2131296934, 9);
        sparseIntArray.put(2131296938, 10);
        sparseIntArray.put(2131296552, 11);
        sparseIntArray.put(2131296939, 12);
    }

    public PaletteBinding2(DataBindingComponent dataBindingComponent, View view, int localFieldCount, AppCompatImageButton textActionButton, AppCompatImageView previewImage, Spinner spinner, TextInputEditText textSizeInput, PaletteElementSelector paletteSelector, RadioButton firstOrientationButton, RadioButton secondOrientationButton, RadioGroup orientationGroup, TextInputEditText textInput) {
        super(dataBindingComponent, view, localFieldCount, textActionButton, previewImage, spinner, textSizeInput, paletteSelector, firstOrientationButton, secondOrientationButton, orientationGroup, textInput);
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
            // 128 is part of every mask in executeBindings, so this single bit rebinds every view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 is a value
        // change. Any other fieldId returns false.
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangePreviewState(fieldId);
        } else if (localFieldId == 1) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeSelectedIndex(fieldId);
        } else if (localFieldId == 2) {
            LiveData liveData = (LiveData) object;
            return onChangeSelectedSwatchText(fieldId);
        } else if (localFieldId != 3) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            // Slot 3, the selected swatch, is handled inline and marks bit 8.
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorViewModel editorViewModel = this.model;
        PaletteModel paletteModel = this.paletteModel;
        FontSpinnerAdapter fontSpinnerAdapter = this.colorAdapter;
        String textSize = null;
        Palette2 palette2;
        int selectedIndex;
        // Mask 147 is 128, 16, 2 and 1, the bits that touch the editor model. Within it, 145
        // selects the preview palette and 146 the selected index.
        if ((147 & dirty) != 0) {
            if ((145 & dirty) != 0) {
                MutableLiveData previewState;
                if (editorViewModel != null) {
                    previewState = editorViewModel.previewState;
                } else {
                    previewState = null;
                }
                // A null model registers null for slot 0 and binds a null palette.
                updateLiveDataRegistration(0, previewState);
                palette2 = previewState != null ? (Palette2) previewState.getValue() : null;
            } else {
                palette2 = null;
            }
            if ((dirty & 146) != 0) {
                MutableLiveData selectedIndexData = editorViewModel != null ? editorViewModel.selectedIndex : null;
                updateLiveDataRegistration(1, selectedIndexData);
                // safeUnbox converts the Integer, possibly null, into the int given to
                // setSelectedPaletteIndex.
                selectedIndex = DataBinder.safeUnbox(selectedIndexData != null ? (Integer) selectedIndexData.getValue() : null);
            } else {
                selectedIndex = 0;
            }
        } else {
            palette2 = null;
            selectedIndex = 0;
        }
        ChartText chartText;
        String text;
        boolean hasChartText;
        int buttonVisibility;
        boolean secondOrientation;
        boolean firstOrientation;
        int selectedSwatch;
        // Mask 172 is 128, 32, 8 and 4, the palette model bits. Within it, 164 covers the swatch
        // text and 168 the selected swatch.
        if ((172 & dirty) != 0) {
            long textDirty = dirty & 164;
            if (textDirty != 0) {
                MutableLiveData swatchText = paletteModel != null ? paletteModel.selectedSwatchText : null;
                updateLiveDataRegistration(2, swatchText);
                chartText = swatchText != null ? (ChartText) swatchText.getValue() : null;
                boolean hasText;
                int orientation;
                if (chartText != null) {
                    // Example: text "ab" with orientation 2 shows the action button, checks only
                    // the second radio and fills the text input. Orientation 0 leaves both radios
                    // unchecked.
                    hasText = !TextUtils.isNullOrEmpty(chartText.text);
                    orientation = chartText.orientation;
                    text = chartText.text;
                } else {
                    text = null;
                    hasText = false;
                    orientation = 0;
                }
                if (textDirty != 0) {
                    // Bits 1024 and 2048 record which way the text test went, for this pass only.
                    // Bits 256 and 512 do the same for whether swatch text exists, and 512 gates
                    // building sizeText.
                    dirty |= hasText ? 2048 : 1024;
                }
                hasChartText = chartText != null;
                if ((dirty & 164) != 0) {
                    dirty |= hasChartText ? 512 : 256;
                }
                buttonVisibility = hasText ? 0 : 8;
                secondOrientation = orientation == 2;
                firstOrientation = orientation == 1;
            } else {
                chartText = null;
                text = null;
                buttonVisibility = 0;
                secondOrientation = false;
                firstOrientation = false;
                hasChartText = false;
            }
            if ((dirty & 168) != 0) {
                MutableLiveData swatch = paletteModel != null ? paletteModel.selectedSwatch : null;
                updateLiveDataRegistration(3, swatch);
                selectedSwatch = DataBinder.safeUnbox(swatch != null ? (Integer) swatch.getValue() : null);
            } else {
                selectedSwatch = 0;
            }
        } else {
            chartText = null;
            text = null;
            buttonVisibility = 0;
            selectedSwatch = 0;
            secondOrientation = false;
            firstOrientation = false;
            hasChartText = false;
        }
        long adapterDirty = dirty & 192;
        // Example: swatch text with textSize 12 sets bit 512 and yields "12". With no swatch text,
        // the size input gets an empty string instead.
        String sizeText = (dirty & 512) != 0 ? Integer.toString(chartText != null ? chartText.textSize : 0) : null;
        long chartTextDirty = dirty & 164;
        if (chartTextDirty != 0) {
            textSize = hasChartText ? sizeText : "";
        }
        if (chartTextDirty != 0) {
            // The whole group is applied together whenever the swatch text bits are set, so the
            // button, size, radios and text always come from one value.
            this.textActionButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.textSizeInput, textSize);
            StitchUtils.setCheckedIfChanged(this.firstOrientationButton, firstOrientation);
            StitchUtils.setCheckedIfChanged(this.secondOrientationButton, secondOrientation);
            TextViewBindingAdapter.setText(this.textInput, text);
        }
        if (adapterDirty != 0) {
            // The adapter is set before setSelection below, so when adapter and swatch change in
            // the same pass, the index applies to the new adapter.
            this.spinner.setAdapter(fontSpinnerAdapter);
        }
        if ((dirty & 168) != 0) {
            this.spinner.setSelection(selectedSwatch);
        }
        if ((dirty & 128) != 0) {
            // This fixed setting is applied only on a full invalidation.
            this.paletteSelector.setMaxElementWidth(1);
        }
        if ((dirty & 145) != 0) {
            this.paletteSelector.setPalette(palette2);
        }
        if ((dirty & 146) != 0) {
            this.paletteSelector.setSelectedPaletteIndex(selectedIndex);
        }
    }

    @Override
    public final void setModel(EditorViewModel editorViewModel) {
        this.model = editorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 14 is the same property id that EditorToolbarBinding.setEditorModel reports.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setColorAdapter(FontSpinnerAdapter fontSpinnerAdapter) {
        this.colorAdapter = fontSpinnerAdapter;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setPaletteModel(PaletteModel paletteModel) {
        this.paletteModel = paletteModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * Slot 0 callback: for fieldId 0 it marks bit 1, so the next pass re-reads the preview
     * palette.
     */
    public final boolean onChangePreviewState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 counterpart: bit 2 re-reads the selected index.
     */
    public final boolean onChangeSelectedIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 counterpart: bit 4 rebinds the whole swatch text group.
     */
    public final boolean onChangeSelectedSwatchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}
