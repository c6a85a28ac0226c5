package common;

import android.view.View;

import app.chart.ui.ToggleListener;
import app.palette.ColorCaptureLauncher;
import com.landanor.velberel.widget.ToggleGroup;

/**
 * Kind 17: listener of the element-type toggle group of the palette editor (StitchPagerBinding).
 * attributes is the bound presenter; the position of the checked toggle becomes the page shown
 * by the pager (the view model's count).
 */
public class ResultHolder extends holder.ResultHolder implements ToggleListener {

    public Object attributes;

    public ResultHolder(int kind, Object value) {
        super(kind, value);
    }

    public ResultHolder(int kind, byte unused) {
        super(kind, unused);
    }

    @Override
    public void onToggleSelected(ToggleGroup toggle, int newValue) {
        View checked = toggle.findViewById(newValue);
        int page = checked != null ? toggle.indexOfChild(checked) : -1;
        if (page < 0) {
            return;
        }
        ColorCaptureLauncher presenter = (ColorCaptureLauncher) this.attributes;
        presenter.editor.getViewModel().count.setValue(page);
    }
}
