/*
 * Applies a typed hex colour when the editor's done action fires. The text is parsed, and the
 * fragment and its view model get the parsed colour, or the seek bar's current colour if parsing
 * fails. The given view is then passed to a_2.D.
 */
package app.palette;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.indicator.ColorSeekBarBase;
import app.velberel.util.StitchUtils;

public final class HexEditorActionListener implements TextView.OnEditorActionListener {
    public final View view;
    public final ColorEditorFragment fragment;

    public HexEditorActionListener(ColorEditorFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ColorEditorFragment fragment = this.fragment;
        View root = this.view;
        // Action id 6 is EditorInfo.IME_ACTION_DONE. Other actions, and any action while
        // notifyEnabled is false, return false so the default handling runs.
        if (fragment.notifyEnabled && actionId == 6) {

            EditText hexCode = fragment.hexCode;
            Integer argb = null;

            Editable text = hexCode.getText();
            String string;
            // A null Editable leaves argb null and so takes the seek-bar branch below.
            if (text != null && (string = text.toString()) != null) {
                String it = o6.d_2.o0(string).toString();
                argb = StitchUtils.parseHexColor(it);
            }

            if (argb != null) {
                ColorEditorFragment.updateColor(fragment, argb, 6);
                fragment.getViewModel().selectedColor.k(argb);
            } else {
                // Not a valid hex code: fall back to the colour shown on the seek bar
                ColorSeekBarBase colorSeekBar = fragment.gradientSeekBar;
                int arb = colorSeekBar.getArgb();
                ColorEditorFragment.updateColor(fragment, Integer.valueOf(arb), 14);
                fragment.getViewModel().selectedColor.k(fragment.gradientSeekBar.getArgb());
            }

            android.support.v4.media.session.a_2.D(root);
            // Returning true marks the action as handled.
            return true;
        }
        return false;
    }
}
