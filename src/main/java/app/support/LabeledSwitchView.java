package app.support;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;

/**
 * Body of {@link FontCreator#LabeledSwitch}: a switch with its label, shown through AndroidView.
 * The switch itself takes no touches, so a click reaches the modifier the caller passed.
 */
final class LabeledSwitchView {

    private LabeledSwitchView() {
    }

    static void show(String label, boolean checked, Modifier modifier, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(
                context -> {
                    SwitchCompat view = new SwitchCompat(context);
                    view.setClickable(false);
                    view.setFocusable(false);
                    return view;
                },
                modifier,
                view -> {
                    view.setText(label);
                    view.setChecked(checked);
                    return Unit.INSTANCE;
                },
                composer,
                0,
                0);
    }
}
