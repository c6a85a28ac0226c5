/*
 * Binds the palette settings panel from three variables. The editor model's palette and selected
 * index LiveData go to the palette element selector. The palette model's chart text LiveData
 * decides whether the close button shows, and the colour adapter is set on the palette spinner.
 * Each LiveData is registered as a local field (0 palette, 1 selected index, 2 chart text), so its
 * changes come back through onFieldChange and set bit 1, 2 or 4. The setters set 8, 16 and 32,
 * invalidateAll sets 64, and executeBindings applies only the parts whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.knit.chart.Palette2;
import app.editor2.EditorViewModel;
import app.ui.font.ChartText;
import app.ui.font.FontSpinnerAdapter;
import app.ui.font.PaletteModel;

import com.google.android.material.textfield.TextInputEditText;
import com.landanor.velberel.widget.PaletteElementSelector;

import databind.BindingComponent;
import databind.DataBinder;
import text.StringChecks;

public final class PaletteSettingsBinding extends ElementSelectorBinding {
   /**
    * Starts at 0, and the constructor does not invalidate, so nothing is bound until a setter or
    * invalidateAll runs.
    */
   public long dirtyFlags;
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing under the lock keeps bits that change callbacks set during the pass
      // for the next one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EditorViewModel model = super.model;
      PaletteModel paletteModel = super.paletteModel;
      FontSpinnerAdapter colorAdapter = super.colorAdapter;
      int closeVisibility = 0;
      Palette2 palette;
      int selectedIndex;
      // 75 = 1 + 2 + 8 + 64, the union of the palette mask 73 = 1 + 8 + 64 and the index mask 74 =
      // 2 + 8 + 64.
      if ((flags & 75L) != 0L) {
         if ((flags & 73L) != 0L) {
            androidx.lifecycle.C_2 paletteData;
            if (model != null) {
               paletteData = model.palette;
            } else {
               paletteData = null;
            }

            // Registered on each matching pass, so local field 0 follows the current model's
            // palette LiveData; a null model registers null.
            this.updateLiveDataRegistration(0, paletteData);
            if (paletteData != null) {
               palette = (Palette2) paletteData.d();
            } else {
               palette = null;
            }
         } else {
            palette = null;
         }

         if ((flags & 74L) != 0L) {
            androidx.lifecycle.C_2 indexData;
            if (model != null) {
               indexData = model.selectedIndex;
            } else {
               indexData = null;
            }

            // The same applies to the selected index, registered as local field 1.
            this.updateLiveDataRegistration(1, indexData);
            Integer index;
            if (indexData != null) {
               index = (Integer) indexData.d();
            } else {
               index = null;
            }

            selectedIndex = DataBinder.safeUnbox(index);
         } else {
            // This 0 is never applied, since setSelectedPaletteIndex runs only under mask 74.
            selectedIndex = 0;
         }
      } else {
         palette = null;
         selectedIndex = 0;
      }

      // 84 = 4 + 16 + 64: the chart text changed, a new palette model was set, or a full rebind
      // ran.
      long textFlags = flags & 84L;
      if (textFlags != 0L) {
         androidx.lifecycle.C_2 textData;
         if (paletteModel != null) {
            textData = paletteModel.chartText;
         } else {
            textData = null;
         }

         this.updateLiveDataRegistration(2, textData);
         ChartText chartText;
         if (textData != null) {
            chartText = (ChartText) textData.d();
         } else {
            chartText = null;
         }

         boolean hasText;
         if (chartText != null) {
            // Example: a null paletteModel leaves textData and chartText null, so hasText is false
            // and the close button is hidden.
            hasText = !StringChecks.isBlank(chartText.text);
         } else {
            hasText = false;
         }

         if (textFlags != 0L) {
            flags |= hasText ? 256L : 128L;
         }

         // The button is hidden while the text is blank.
         if (!hasText) {
            closeVisibility = View.GONE;
         }
      }

      // 96 = 32 + 64: the adapter is reapplied only after setColorAdapter or invalidateAll.
      long adapterFlags = flags & 96L;
      if ((flags & 84L) != 0L) {
         // closeVisibility keeps its default of 0 (visible) when the text is not blank.
         super.closeButton.setVisibility(closeVisibility);
      }

      if (adapterFlags != 0L) {
         super.paletteSpinner.setAdapter(colorAdapter);
      }

      if ((flags & 73L) != 0L) {
         // The palette is pushed before the index, so on a pass with both, the selector gets the
         // index after the palette it refers to.
         super.paletteSelector.setPalette(palette);
      }

      if ((flags & 74L) != 0L) {
         super.paletteSelector.setSelectedPaletteIndex(selectedIndex);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's own bits count.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // For all three local fields (0 palette, 1 selected index, 2 chart text), only fieldId 0
      // sets a bit; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            androidx.lifecycle.C_2 indexData = (androidx.lifecycle.C_2) object;
            return this.onChangeSelectedIndex(fieldId);
         } else if (localFieldId != 2) {
            return false;
         } else {
            androidx.lifecycle.F_2 textData = (androidx.lifecycle.F_2) object;
            if (fieldId != 0) {
               return false;
            } else {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
         }
      } else {
         androidx.lifecycle.C_2 paletteData = (androidx.lifecycle.C_2) object;
         return this.onChangePalette(fieldId);
      }
   }

   @Override
   public final void setColorAdapter(FontSpinnerAdapter colorAdapter) {
      super.colorAdapter = colorAdapter;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setModel(EditorViewModel model) {
      super.model = model;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(14);
      this.requestRebind();
   }

   @Override
   public final void setPaletteModel(PaletteModel paletteModel) {
      super.paletteModel = paletteModel;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   static {
      viewsWithIds.put(2131296475, 4);
      viewsWithIds.put(2131296934, 5);
      viewsWithIds.put(2131296938, 6);
      viewsWithIds.put(2131296940, 7);
      viewsWithIds.put(2131296552, 8);
      viewsWithIds.put(2131296551, 9);
      viewsWithIds.put(2131296939, 10);
      viewsWithIds.put(2131296932, 11);
      viewsWithIds.put(2131296933, 12);
   }

   /**
    * The views come in ready-made, and localFieldCount is passed up unchanged; this binding uses
    * local fields 0 to 2.
    */
   public PaletteSettingsBinding(BindingComponent component, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatImageView imageView, Spinner paletteSpinner, TextInputEditText editText, PaletteElementSelector paletteSelector, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, TextInputEditText editText2) {
      super(component, root, localFieldCount, closeButton, imageView, paletteSpinner, editText, paletteSelector, radioButton, radioButton2, radioGroup, editText2);
   }

   /**
    * Called for local field 0. Only fieldId 0 sets bit 1, so the next pass reloads the palette and
    * registers it again.
    */
   public final boolean onChangePalette(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Called for local field 1. Only fieldId 0 sets bit 2, so the next pass reloads the selected
    * index.
    */
   public final boolean onChangeSelectedIndex(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }
}
