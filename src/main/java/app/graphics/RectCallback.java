package app.graphics;

import android.widget.SeekBar;

import app.chart.ui.SeekBarProgressListener;
import app.palette.PaletteViewModel2;

/**
 * Data binding's generated progress listener of the cable editor (id 18): the width bar. Its
 * progress is the cable width minus two, so progress 0 gives a two-stitch cable.
 */
public final class RectCallback implements SeekBarProgressListener {
    public final int id;
    public PaletteViewModel2 viewModel;

    public RectCallback(int id, boolean unused) {
        this.id = id;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean actualChange) {
        // Writes made by the binding itself are ignored, so they do not feed back into the model.
        if (!actualChange) {
            return;
        }
        this.viewModel.stitchesWidth.setValue(progress + 2, PaletteViewModel2.properties[1]);
    }
}
