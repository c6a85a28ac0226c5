/*
 * Reacts to a5.f_2 state updates by reading their d field. For kind 0, d picks the flipper child
 * shown in the activity's binding, and a null state shows child 0. When d is 0, the binding's root
 * view is passed to android.support.v4.media.session.a_2.D. For other kinds, d becomes the
 * ViewPager2's current page, with a smooth scroll.
 */
package app.zalrinia.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.AbstractPaletteEditorBinding;

import com.landanor.velberel.zalrinia.ZalriNiaActivity;

/**
 * Kind 0 expects a ZalriNiaActivity; any other kind expects a ViewPager2.
 */
public final class ViewStateListener implements a5.c_2 {
    public final int kind;
    public final KeyEvent.Callback activity;

    public ViewStateListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.activity = callback;
    }

    @Override
    public final void a(a5.f_2 state) {
        switch (this.kind) {
            case 0:
                ZalriNiaActivity zalriNiaActivity = (ZalriNiaActivity) this.activity;
                AbstractPaletteEditorBinding abstractPaletteEditorBinding = zalriNiaActivity.binding;
                if (abstractPaletteEditorBinding != null) {
                    int i = 0;
                    // A null state shows child 0 but skips the call made on the root view below.
                    if (state != null) {
                        i = state.d;
                    }
                    abstractPaletteEditorBinding.flipper.setDisplayedChild(i);
                    if (state != null && state.d == 0) {
                        Y1.m_2 dataBinder = zalriNiaActivity.binding;
                        if (dataBinder != null) {
                            View root = dataBinder.e;
                            g6.j_2.d(root, "getRoot(...)");
                            android.support.v4.media.session.a_2.D(root);
                            return;
                        }
                        g6.j_2.j("binding");
                        throw null;
                    }
                    return;
                }
                // If the activity's binding is still null, the update ends in throw null.
                g6.j_2.j("binding");
                throw null;
            default:
                // This branch reads state.d without a null check, so state must not be null for
                // this kind.
                int position = state.d;
                ((ViewPager2) this.activity).setCurrentItem(position, true);
                return;
        }
    }
}
