/*
 * Draws the settings screen with Compose and saves the view model's state as preferences. onCreate
 * enables edge-to-edge drawing and sets content that wraps a SettingsScreenLambda bound to this
 * activity. onStop reads the current SettingsState from SettingsViewModel and writes three keys
 * through the application context.
 */
package com.landanor.velberel.settings;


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



import f6.c_2;

import g6.j_2;
import g6.v_2;

import j.i_2;


import n6.h;

/**
 * Compose-based settings screen; its state is written to the "velberel" preferences each time the
 * screen stops.
 */
public final class SettingsActivity extends i_2 {
    public static final int STABILITY;
    /** STABILITY under the name the scaffold content reads. */
    public static final int stability = 0;
    public final o_2 viewModelHolder;

    static {
        STABILITY = 0;
    }

    public SettingsActivity() {
        super();
        final SettingsActivityProvider factoryProducer = new SettingsActivityProvider(this, 0);
        // The three SettingsActivityProvider instances differ only in their index argument.
        this.viewModelHolder = new o_2(v_2.a(SettingsViewModel.class), new SettingsActivityProvider(this, 1), factoryProducer, new SettingsActivityProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is enabled before setContent, so the screen is drawn behind the system bars
        // from the first frame.
        androidx.activity.EdgeToEdge.enable(this);
        SettingsScreenLambda screen = new SettingsScreenLambda(1, this);
        x0.a_2 content = new x0.a_2(1423980864, screen, true);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) content);
    }

    @Override
    public final void onStop() {
        super.onStop();
        SettingsViewModel viewModel = (SettingsViewModel) this.viewModelHolder.getValue();
        SettingsState state = (SettingsState) viewModel.state.getValue();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = viewModel.getApplication().getApplicationContext().getSharedPreferences("velberel", 0);
        j_2.d(sharedPreferences, "getSharedPreferences(...)");
        // When the overlay is off, "NONE" is stored whatever location was chosen; otherwise the
        // enum's name is stored, so readers of this key must accept "NONE" as well as every enum
        // name. apply() writes in the background and does not block onStop.
        sharedPreferences.edit().putString("InfoOverlayLocation", state.infoOverlayEnabled ? state.infoOverlayLocation.name() : "NONE")
                .putBoolean("TextEditorEnabled", state.textToolEnabled).putBoolean("GridOnTop", state.gridOnTop).apply();
    }
}
