/*
 * Writes toggle and seek-bar input into a PaletteViewModel2, which the owner must assign to
 * viewModel before any callback arrives.
 */
package app.ui.binding;

import android.widget.SeekBar;

import app.chart.ui.SeekBarProgressListener;
import app.chart.ui.ToggleListener;
import app.palette.PaletteViewModel2;
import com.landanor.velberel.widget.ToggleGroup;

public final class ColorOptionsListener implements SeekBarProgressListener, ToggleListener {

// locals

  // fields
  public PaletteViewModel2 viewModel;

  public ColorOptionsListener() {}

  @Override public void onToggleSelected(ToggleGroup group, int checkedButtonId) {
    // the checked view ids select the pull direction and the initial mid purl count
    viewModel.backPullsLeft.setValue(checkedButtonId == 2131296797, PaletteViewModel2.delegatedProperties[4]);
    viewModel.setMidPurlCount2(checkedButtonId == 2131296671 ? 1 : 0);
  }

  @Override public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
    // Returns early on programmatic progress changes, so values set while binding do not loop back
    // into the view model.
    if (!fromUser) {
      return;
    }
    // Progress is zero based, so progress 0 stores a count of 1 and progress 2 stores 3.
    viewModel.setMidPurlCount2(value + 1);
  }
}
