/*
 * Turns a click into one of two actions on a shared ColorCaptureLauncher: a back press through the
 * palette editor fragment's listener, or a coroutine that launches the editor. The binding that
 * creates each instance assigns launcher before attaching it to a view.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.palette.ColorCaptureLauncher;
import app.palette.EditorLaunchBlock;
import app.palette.PaletteEditorFragment;
import app.palette.PaletteItemListener;
import coroutines.CoroutineBuilders;
import delegates.PropertyDelegates;
import navigation.BackPressHandler;
import reflect.KProperty;
import runtime.Intrinsics;

/**
 * Click listener shared by the pager screen: action 0 navigates back, any other action launches the editor.
 */
public final class ClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Must be set before the first click, because both branches call getClass() on it, and that
     * throws NullPointerException while it is still null.
     */
    public ColorCaptureLauncher launcher;

    public ClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ColorCaptureLauncher launcher = this.launcher;
        switch (i) {
            case 0:
                launcher.getClass();
                Intrinsics.checkNotNullParameter(view, "clicked");
                PaletteEditorFragment fragment = launcher.fragment;
                fragment.getClass();
                // The back handler is read through the fragment's first delegated property. When
                // that yields null, the click does nothing.
                KProperty property = PaletteEditorFragment.delegatedProperties[0];
                fragment.listenerDelegate.getClass();
                BackPressHandler handler = (PaletteItemListener) PropertyDelegates.getValue(fragment, property);
                if (handler != null) {
                    handler.onBackPressed();
                    return;
                }
                return;
            default:
                launcher.getClass();
                Intrinsics.checkNotNullParameter(view, "clicked");
                // The coroutine runs in the scope of the fragment's view lifecycle owner, so
                // destroying the fragment's view cancels it.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(launcher.fragment.getViewLifecycleOwner()), null, new EditorLaunchBlock(launcher, null), 3);
                return;
        }
    }
}
