package com.landanor.velberel.settings;

import B2.g_2;

import L3.o_2;

import app.settings.SettingsActivityProvider;
import app.settings.SettingsScreenLambda;
import app.settings.SettingsState;
import app.settings.SettingsViewModel;

import app.support.FontCreator;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.T_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import b1.f0_2;

import d.H_2;
import d.I_2;
import d.p_2;
import d.q_2;
import d.r_2;
import d.s_2;
import d.t_2;

import f6.c_2;

import g6.j_2;
import g6.v_2;

import j.i_2;

import app.provider.a_2;

import n6.h;

/**
 * Compose-based settings screen; its state is written to the "velberel" preferences each time the
 * screen stops.
 */
public final class SettingsActivity extends i_2 {
    public static final int STABILITY;
    public final o_2 viewModelHolder;

    static {
        STABILITY = 0;
    }

    public SettingsActivity() {
        super();
        final SettingsActivityProvider factoryProducer = new SettingsActivityProvider(this, 0);
        this.viewModelHolder = new o_2(v_2.a(SettingsViewModel.class), new SettingsActivityProvider(this, 1), factoryProducer, new SettingsActivityProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultScrim = d.n_2.a;
        c_2 darkModeDetector = H_2.X;
        // Two styles share darkModeDetector; the first uses colors 0/0, the second d.n_2.a and
        // d.n_2.b.
        I_2 transparentStyle = new I_2(0, 0, darkModeDetector);
        int lightScrim = d.n_2.a;
        int darkScrim = d.n_2.b;
        I_2 scrimStyle = new I_2(lightScrim, darkScrim, darkModeDetector);
        View decorView = this.getWindow().getDecorView();
        j_2.d(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        j_2.d(resources, "view.resources");
        // Each style's dark flag is taken from the decor view's resources.
        boolean transparentDark = (Boolean) darkModeDetector.i(resources);
        Resources scrimResources = decorView.getResources();
        j_2.d(scrimResources, "view.resources");
        boolean scrimDark = (Boolean) darkModeDetector.i(scrimResources);
        a_2 edgeToEdge = d.n_2.c;
        // The implementation is picked by SDK level: 30, 29, 28, 26, 23, else a fallback. Only the
        // fallback is stored in d.n_2.c, so the others are rebuilt on every onCreate.
        if (edgeToEdge == null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 30) {
                edgeToEdge = new t_2();
            } else if (sdkVersion >= 29) {
                edgeToEdge = new s_2();
            } else if (sdkVersion >= 28) {
                edgeToEdge = new r_2();
            } else if (sdkVersion >= 26) {
                edgeToEdge = new q_2();
            } else if (sdkVersion >= 23) {
                edgeToEdge = new p_2();
            } else {
                d.o_2 fallback = new d.o_2();
                edgeToEdge = fallback;
                d.n_2.c = fallback;
            }
        }

        Window window = this.getWindow();
        j_2.d(window, "window");
        edgeToEdge.E(transparentStyle, scrimStyle, window, decorView, transparentDark, scrimDark);
        window = this.getWindow();
        j_2.d(window, "window");
        edgeToEdge.f(window);
        SettingsScreenLambda screen = new SettingsScreenLambda(1, this);
        x0.a_2 content = new x0.a_2(1423980864, screen, true);
        ViewGroup.LayoutParams layoutParams = e.a_2.a;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        f0_2 existingView;
        if (childAt instanceof f0_2) {
            existingView = (f0_2) childAt;
        } else {
            existingView = null;
        }
        // If the content child is already a compose view, its content is replaced and onCreate
        // returns, skipping owner setup and setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        f0_2 composeView = new f0_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = this.getWindow().getDecorView();
        // Attach the view tree owners when the decor view has none yet.
        if (T_2.f(rootView) == null) {
            T_2.k(rootView, this);
        }
        // Same check as above for the second owner lookup; this activity is attached only when the
        // lookup finds none.
        if ((c0_2) h.f0(h.h0(h.g0(rootView, d0_2.e0), d0_2.f0)) == null) {
            T_2.l(rootView, this);
        }
        // Saved-state owner is attached only when none is found up the tree.
        if ((g_2) h.f0(h.h0(h.g0(rootView, B2.h.Y), B2.h.Z)) == null) {
            FontCreator.setSavedStateOwner(rootView, this);
        }
        this.setContentView(composeView, e.a_2.a);
    }

    @Override
    public final void onStop() {
        super.onStop();
        SettingsViewModel viewModel = (SettingsViewModel) this.viewModelHolder.getValue();
        SettingsState state = (SettingsState) viewModel.state.getValue();
        SharedPreferences sharedPreferences = viewModel.getApplication().getApplicationContext().getSharedPreferences("velberel", 0);
        j_2.d(sharedPreferences, "getSharedPreferences(...)");
        // A disabled overlay is saved as "NONE", otherwise as the location's enum name. apply()
        // writes in the background without waiting.
        sharedPreferences.edit().putString("InfoOverlayLocation", state.infoOverlayEnabled ? state.infoOverlayLocation.name() : "NONE")
                .putBoolean("TextEditorEnabled", state.textToolEnabled).putBoolean("GridOnTop", state.gridOnTop).apply();
    }
}
