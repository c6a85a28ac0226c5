/*
 * Listens to the zoom popup's seek bar and writes each value the user picks into the view model's
 * progressValue. The popup reads that value back as the bar's starting position the next time it
 * opens.
 */
package app.velberel.ui;

import android.widget.SeekBar;

// Passes progress the user picks within [min, max] on to the view model.
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int min;
    public final int max;
    public final ChartViewModel viewModel;

    public ProgressSeekListener(int min, int max, ChartViewModel chartViewModel) {
        this.min = min;
        this.max = max;
        this.viewModel = chartViewModel;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code, such as setProgress while the popup is set up, have fromUser
        // false and are not written back; values below min, which can occur where setMin isn't
        // applied, are dropped.
        if (this.min <= progress && progress <= this.max && fromUser) {
            this.viewModel.progressValue.k(Integer.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
