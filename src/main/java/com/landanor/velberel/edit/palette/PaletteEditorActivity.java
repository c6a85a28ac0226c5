/*
 * Hosts a PaletteEditorFragment in main_frame and returns the edited palette to the caller. On a
 * fresh start, onCreate seeds the fragment from a PaletteHolder extra if one can be read.
 * Otherwise it falls back to a palette id extra, and with neither the fragment gets no arguments.
 * Failure to read the extra is logged with its key, the error, the expected type and the intent's
 * keys, then treated as absent. finish builds a Palette2 from the shared PaletteViewModel's
 * elements and always sets RESULT_OK with it.
 */
package com.landanor.velberel.edit.palette;

import app.charts.list.PlatformCompat;

import app.knit.chart.Palette2;
import app.knit.chart.PaletteHolder;

import viewmodels.ViewModelDelegate;

import app.dialog2.LoggerFacade;

import core.KeyValue;

import collections.EmptyPalette;
import collections.MapUtils;
import collections.EmptySet;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.landanor.velberel.R;

import fragments.Fragment;
import androidx.fragment.app.FragmentManager;
import fragments.FragmentTransaction;

import runtime.Intrinsics;
import runtime.Reflection;

import appcompat.CompatActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.palette.PaletteEditorFragment;
import app.palette.PaletteViewModel;
import app.palette.PaletteEditorSupplier;
import palettes.PaletteEditorHost;

public final class PaletteEditorActivity extends CompatActivity implements PaletteEditorHost {
    /**
     * Resolved into a PaletteViewModel when getValue is first called, from three
     * PaletteEditorSupplier variants.
     */
    public final ViewModelDelegate viewModel;

    public PaletteEditorActivity() {
        final PaletteEditorSupplier providerLambda = new PaletteEditorSupplier(this, 0);
        this.viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PaletteViewModel.class), new PaletteEditorSupplier(this, 1), providerLambda, new PaletteEditorSupplier(this, 2));
    }

    @Override
    public final void finish() {
        final Intent intent = new Intent();
        final List elements = (List) ((PaletteViewModel) this.viewModel.getValue()).elements.d();
        // If no element list is present, an empty palette stands in, so the caller always receives
        // a PaletteHolder extra.
        final List paletteElements = elements == null ? EmptyPalette.INSTANCE : elements;
        final Palette2 palette = new Palette2(paletteElements);
        // It is set on every finish, including back or up.
        setResult(RESULT_OK, intent.putExtra("com.landanor.velberel.editor.extra.PALETTE", new PaletteHolder(palette)));
        super.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.palette_editor);
        // A recreated screen gets its editor fragment back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }

        final Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelable;
        try {
            // API 33 and above read the extra through PlatformCompat; older versions use the
            // untyped getter and discard any value that is not a PaletteHolder.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (Parcelable) PlatformCompat.getPaletteExtra(intent);
            } else {
                final Parcelable parcelableExtra = intent.getParcelableExtra("com.landanor.velberel.editor.extra.PALETTE");
                parcelable = parcelableExtra instanceof PaletteHolder ? parcelableExtra : null;
            }
        } catch (Exception e) {
            // Report the unreadable extra and continue without a palette
            final KeyValue keyEntry = new KeyValue("key", "com.landanor.velberel.editor.extra.PALETTE");
            final String message = e.getMessage();
            // A null exception message is logged as the literal text "null".
            final KeyValue failureEntry = new KeyValue("failure", message == null ? "null" : message);
            final String typeName = Reflection.getOrCreateKotlinClass(PaletteHolder.class).b();
            final KeyValue expectedTypeEntry = new KeyValue("expectedType", typeName != null ? typeName : "null");
            final BaseBundle extras = intent.getExtras();
            Set intentKeys;
            // Missing extras, or a null key set, are logged as an empty set.
            if (extras == null || (intentKeys = extras.keySet()) == null) {
                intentKeys = EmptySet.INSTANCE;
            }
            final Map metadata = MapUtils.mapOfPairs(keyEntry, failureEntry, expectedTypeEntry, new KeyValue("intentKeys", intentKeys));
            LoggerFacade.events.log("Failed to read Parcelable", metadata);
            parcelable = null;
        }

        // A null here, whether the extra was missing, of another type or unreadable, sends control
        // to the palette id path.
        final PaletteHolder paletteHolder = (PaletteHolder) parcelable;
        final Fragment fragment;
        if (paletteHolder != null) {
            PaletteEditorFragment paletteEditorFragment = new PaletteEditorFragment();
            final Bundle bundle = new Bundle();
            // The palette goes in under encodedPalette, and the id extra is then ignored.
            bundle.putParcelable("encodedPalette", paletteHolder);
            paletteEditorFragment.setArguments(bundle);
            fragment = paletteEditorFragment;
        } else {
            // -1 marks a missing id: PALETTE_ID 7 gives a paletteId argument of 7, while no extra
            // leaves the fragment with no arguments at all.
            final int paletteIdExtra = getIntent().getIntExtra("com.landanor.velberel.editor.extra.PALETTE_ID", -1);
            Integer paletteId = paletteIdExtra;
            if (paletteIdExtra == -1) {
                paletteId = null;
            }
            PaletteEditorFragment paletteEditorFragment = new PaletteEditorFragment();
            if (paletteId != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("paletteId", paletteId);
                paletteEditorFragment.setArguments(bundle);
            }
            fragment = paletteEditorFragment;
        }

        // Added to main_frame with no tag and committed. This runs only on a fresh start, so a
        // restored screen never gets a second fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManager);
        fragmentTransaction.doAddOp(R.id.main_frame, fragment, null, 1);
        fragmentTransaction.commit();
    }
}
