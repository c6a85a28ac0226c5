/*
 * Writes toggle and seek-bar input into the PaletteViewModel2 in viewModel, which must be assigned
 * before any callback arrives.
 */
package app.ui.binding;

import android.widget.SeekBar;

import app.chart.ui.SeekBarProgressListener;
import app.chart.ui.ToggleListener;
import app.palette.PaletteViewModel2;
import com.landanor.velberel.widget.ToggleGroup;

public final class GridOptionsListener implements SeekBarProgressListener, ToggleListener {

// locals

  // fields
  public PaletteViewModel2 viewModel;

  public GridOptionsListener() {}

  @Override public void onToggleSelected(ToggleGroup group, int checkedButtonId) {
    // the checked view id selects the purl back
    viewModel.backIsPurl.setValue(checkedButtonId == 2131296795, PaletteViewModel2.delegatedProperties[5]);
  }

  @Override public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
    if (!fromUser) {
      return;
    }
    // Progress is zero based: progress 3 stores splitPoint 4, and non-user changes have already
    // returned above.
    viewModel.splitPoint.setValue(value + 1, PaletteViewModel2.delegatedProperties[2]);
  }
}
