/*
 * Adapts SeekBarProgressListener to the platform seek bar listener and forwards each progress
 * change with its fromUser flag. Touch start and stop are ignored.
 * ChartUtils.setProgressChangeListener installs it.
 */
package app.chart.ui;

import android.widget.SeekBar;

public final class SeekBarListenerAdapter implements SeekBar.OnSeekBarChangeListener {

    public final SeekBarProgressListener listener;

    public SeekBarListenerAdapter(SeekBarProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        g6.j_2.e(seekBar, "seekBar");
        this.listener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
