package app.holders;

import android.widget.SeekBar;

import app.chart.ui.SeekBarProgressListener;
import app.zalrinia.ui.ZalriNiaViewModel;

/**
 * Two roles share this name. As the upgrade screen's binding variable (UpgradeToolbarBinding) it
 * is the handler of {@link app.result.ResultHolder}. Kind 15 is the colour-count seek bar listener
 * of the photo-to-chart screen (EditorPanelBinding): target is the ZalriNiaViewModel, the bar
 * shows the colour mode minus 2.
 */
public class ResultHolder extends app.result.ResultHolder implements SeekBarProgressListener {

    public Object target;

    public ResultHolder(int kind, Object value) {
        super(kind, value);
    }

    public ResultHolder(int kind, byte unused) {
        super(kind, unused);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean actualChange) {
        // Only a change made by the user sets the mode; the binding's own setProgress does not.
        if (!actualChange) {
            return;
        }
        ZalriNiaViewModel viewModel = (ZalriNiaViewModel) this.target;
        viewModel.getColorMode().setValue(progress + 2);
        viewModel.restartPreviewJob();
    }
}
