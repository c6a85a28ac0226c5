/*
 * Callback for seek bar progress; the adapter fills the flag from fromUser.
 */
package app.chart.ui;

import android.widget.SeekBar;

public interface SeekBarProgressListener {
    void onProgressChanged(SeekBar seekBar, int progress, boolean actualChange);
}
