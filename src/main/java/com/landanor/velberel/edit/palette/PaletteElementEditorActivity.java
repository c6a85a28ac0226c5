/*
 * Edits one element of a palette and returns the whole palette with that element replaced.
 * onCreate requires both a palette extra and an element index extra; if either is missing it logs
 * the intent and closes. Otherwise it loads the elements into the shared PaletteViewModel, stores
 * the index as selectedRevision and opens the tab that matches the element's type. For a cut
 * element it first copies the cut's fields into PaletteViewModel2. Editors hand a finished element
 * to addElement. If the element is flagged as used and changes type, addElement asks for
 * confirmation first; otherwise it calls saveElement, which writes the element into the selected
 * slot, sets the result and finishes.
 */
package com.landanor.velberel.edit.palette;

import app.charts.list.PlatformCompat;

import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;
import app.knit.chart.Countable;

import app.dialog2.LoggerFacade;
import app.dialog2.Logger;
import app.dialog2.SizeSpec;

import core.KeyValue;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptySet;
import collections.MapUtils;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;
import androidx.viewpager2.widget.ViewPager2;

import app.editor.ElementEditorFactory;

import com.google.android.material.tabs.TabLayout;
import com.landanor.velberel.R;

import fragments.Fragment;

import runtime.KClass;
import runtime.Intrinsics;
import runtime.Reflection;

import appcompat.AlertParams;
import appcompat.CompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.velberel.ui.ChartClickHandler;
import app.editor2.PaletteElementAdapter;

import app.ads.DialogClickListener;

import callbacks.IndexedCallback;

import dialogs.AlertDialogBuilder;

import errors.NoMatchingBranchException;

import app.support.FontCreator;


import tabs.TabMediator;

import viewmodels.ViewModelDelegate;

import app.palette.ActivityProviderLambda;
import app.palette.PaletteFragment;
import app.palette.PaletteItemListener;
import app.palette.PaletteHost;
import app.palette.PaletteViewModel;
import app.palette.PaletteViewModel2;
import app.palette.SelectedColorViewModel;
import app.palette.SymbolElementEditorFragment;
import app.palette.ColorEditorFragment;

public final class PaletteElementEditorActivity extends CompatActivity implements PaletteHost {
    public static final int $stable = 0;

    /** Class markers the dialog listeners read; only touching the class. */
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_FLAG = 0;
    /**
     * Ordered colour, symbol and cuts; onCreate selects tabs 0, 1 and 2 for index, named and cut
     * elements.
     */
    public final SizeSpec[] tabFragments;
    /**
     * paletteViewModel holds the element list and selectedRevision, elementViewModel the cut
     * fields, and mappingViewModel the selected colour; each is resolved lazily from its own
     * ActivityProviderLambda variants.
     */
    public final ViewModelDelegate paletteViewModel;
    public final ViewModelDelegate elementViewModel;
    public final ViewModelDelegate mappingViewModel;

    public PaletteElementEditorActivity() {
        // The colour tab's fragment is told to inflate symbol_element_editor through its layout
        // argument.
        final Fragment colorEditor = new ColorEditorFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("layout", R.layout.symbol_element_editor);
        colorEditor.setArguments(arguments);
        final SizeSpec colorEditorTab = new SizeSpec(colorEditor, R.drawable.ic_baseline_color_lens_24, R.string.palette_tab_title_index, R.id.color_element2);

        final SymbolElementEditorFragment symbolEditor = new SymbolElementEditorFragment();
        final SizeSpec symbolEditorTab = new SizeSpec(symbolEditor, R.drawable.ic_baseline_create_24, R.string.palette_tab_title_named, R.id.symbol_element2);

        final PaletteFragment cutEditor = ElementEditorFactory.newEditorFragment();

        this.tabFragments = new SizeSpec[]{colorEditorTab, symbolEditorTab, new SizeSpec(cutEditor, R.drawable.ic_baseline_space_24, R.string.palette_tab_title_cuts, R.id.cut_element)};
        final ActivityProviderLambda activityProviderLambda0 = new ActivityProviderLambda(this, 0);
        final KClass paletteViewModelClass = Reflection.getOrCreateKotlinClass(PaletteViewModel.class);
        final ActivityProviderLambda activityProviderLambda = new ActivityProviderLambda(this, 1);
        this.paletteViewModel = new ViewModelDelegate(paletteViewModelClass, activityProviderLambda, activityProviderLambda0, new ActivityProviderLambda(this, 2));
        final ActivityProviderLambda activityProviderLambda0_2 = new ActivityProviderLambda(this, 3);

        this.elementViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PaletteViewModel2.class), new ActivityProviderLambda(this, 4), activityProviderLambda0_2, new ActivityProviderLambda(this, 5));
        final ActivityProviderLambda mappingFactoryLambda = new ActivityProviderLambda(this, 6);

        this.mappingViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SelectedColorViewModel.class), new ActivityProviderLambda(this, 7), mappingFactoryLambda, new ActivityProviderLambda(this, 8));
    }

    /**
     * Writes the element into the selected slot and closes the screen with the new palette as the
     * result.
     */
    public final void saveElement(final PaletteElement2 element) {

        final List list = (List) getPaletteViewModel().elements.d();
        // With no list yet, nothing is saved and the screen stays open.
        if (list == null) {
            return;
        }
        // Only the selected slot changes: [A, B, C] with selectedRevision 1 and element X gives
        // [A, X, C]. An index past the end throws.
        ArrayList elements = CollectionUtils.toArrayList(list);
        elements.set(getPaletteViewModel().selectedRevision, element);
        final Intent extra = new Intent().putExtra("com.landanor.velberel.editor.extra.PALETTE", new PaletteHolder(new Palette2(elements)));
        // -1 is RESULT_OK. The whole palette goes back, not just the element, and finish follows
        // at once.
        setResult(-1, extra);
        finish();
    }

    public final PaletteViewModel getPaletteViewModel() {
        return (PaletteViewModel) this.paletteViewModel.getValue();
    }

    /**
     * Maps the element type to its tab title for the type-change warning.
     */
    public final String getElementLabel(final PaletteElement2 element) {
        String strValueOf;
        if (element instanceof IndexElement) {
            strValueOf = getString(R.string.palette_tab_title_index);
            Intrinsics.checkNotNullExpressionValue(strValueOf, "getString(...)");
        } else {
            // Any other type, and null, falls back to the index title, so a missing current
            // element still gets a label.
            if (!(element instanceof NamedElement)) {
                if (element instanceof CutElement) {
                    strValueOf = getString(R.string.palette_tab_title_cuts);
                } else {
                    strValueOf = getString(R.string.palette_tab_title_index);
                }
                Intrinsics.checkNotNullExpressionValue(strValueOf, "getString(...)");
                return strValueOf;
            }
            strValueOf = getString(R.string.palette_tab_title_named);
            Intrinsics.checkNotNullExpressionValue(strValueOf, "getString(...)");
        }
        return strValueOf;
    }

    @Override
    public final String getEditorTitle() {
        final String string = getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        return string;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.palette_element_editor);
        View viewFindViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        final Toolbar toolbar = (Toolbar) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.main_frame);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        final ViewPager2 pager2 = (ViewPager2) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.tab_layout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        final TabLayout tabLayout = (TabLayout) viewFindViewById3;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ChartClickHandler(15, this));
        // Swiping is turned off, so pages change only when a tab is selected.
        pager2.setUserInputEnabled(false);
        pager2.setAdapter(new PaletteElementAdapter(this));
        final Intent intent = getIntent();
        Integer elementIndexExtra = null;
        Palette2 palette;
        if (intent != null) {
            Parcelable parcelable;
            try {
                // API 33 and above read the extra through PlatformCompat; older versions discard
                // any value that is not a PaletteHolder.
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
                final KeyValue failureEntry = new KeyValue("failure", message == null ? "null" : message);
                final String typeName = Reflection.getOrCreateKotlinClass(PaletteHolder.class).b();
                final KeyValue expectedTypeEntry = new KeyValue("expectedType", typeName != null ? typeName : "null");
                final BaseBundle extras = intent.getExtras();
                Set intentKeys;
                if (extras == null || (intentKeys = extras.keySet()) == null) {
                    intentKeys = EmptySet.INSTANCE;
                }
                final Map metadata = MapUtils.mapOfPairs(keyEntry, failureEntry, expectedTypeEntry, new KeyValue("intentKeys", intentKeys));
                LoggerFacade.events.log("Failed to read Parcelable", metadata);
                parcelable = null;
            }
            final PaletteHolder paletteHolder = (PaletteHolder) parcelable;
            if (paletteHolder != null) {
                palette = paletteHolder.palette;
            } else {
                palette = null;
            }
        } else {
            palette = null;
        }
        final Intent intent2 = getIntent();
        if (intent2 != null) {
            // -1 marks a missing index: an extra of 2 gives 2, while no extra leaves the index
            // null.
            final int indexExtra = intent2.getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", -1);
            if (indexExtra != -1) {
                elementIndexExtra = indexExtra;
            }
        }
        // A missing palette is checked before a missing index. Either one logs the intent state
        // and an exception, then closes the screen before any view model is filled.
        if (palette == null) {
            Intent zIntent = getIntent();
            Intrinsics.checkNotNullExpressionValue(zIntent, "getIntent(...)");
            FontCreator.logIntentState(zIntent);
            Logger.DEFAULT.logException(new IllegalArgumentException("No palette in Intent"));
            finish();
            return;
        }
        if (elementIndexExtra == null) {
            Intent zIntent2 = getIntent();
            Intrinsics.checkNotNullExpressionValue(zIntent2, "getIntent(...)");
            FontCreator.logIntentState(zIntent2);
            Logger.DEFAULT.logException(new IllegalArgumentException("No elementIndex in Intent"));
            finish();
            return;
        }
        // The index is stored before the list is published, so saveElement and addElement both
        // read the slot that was opened here.
        getPaletteViewModel().selectedRevision = elementIndexExtra.intValue();
        final C_2 elements = getPaletteViewModel().elements;
        final PaletteElement2[] paletteElements = palette.elements;
        elements.k(ArrayUtils.toList(paletteElements));
        // An index outside the palette throws here.
        final PaletteElement2 element = paletteElements[elementIndexExtra.intValue()];
        // Countable elements seed the selected colour view model with their count.
        if (element instanceof Countable) {
            ((SelectedColorViewModel) this.mappingViewModel.getValue()).selectedColor.k(((Countable) element).count());
        }
        // Attached after the adapter is set, so the tabs exist when one is selected below.
        new TabMediator(tabLayout, pager2, new IndexedCallback(20, this)).attach();
        // Index elements open tab 0, named elements tab 1 and cut elements tab 2; any other type
        // throws.
        if (element instanceof IndexElement) {
            tabLayout.selectTab(tabLayout.getTabAt(0), true);
        } else if (element instanceof NamedElement) {
            tabLayout.selectTab(tabLayout.getTabAt(1), true);
        } else {
            if (!(element instanceof CutElement)) {
                throw new NoMatchingBranchException();
            }
            // Only a cut seeds this model: extent, start, gap, mirrored and pinned go into
            // stitchesWidth, splitPoint, the mid purl count, backPullsLeft and backIsPurl.
            PaletteViewModel2 paletteEditorFragment = (PaletteViewModel2) this.elementViewModel.getValue();
            final CutElement value = (CutElement) element;
            Intrinsics.checkNotNullParameter(value, "value");
            paletteEditorFragment.stitchesWidth.setValue(value.extent, PaletteViewModel2.properties[1]);
            paletteEditorFragment.splitPoint.setValue(value.start, PaletteViewModel2.properties[2]);
            paletteEditorFragment.setMidPurlCount(value.gap);
            paletteEditorFragment.backPullsLeft.setValue(value.mirrored, PaletteViewModel2.properties[5]);
            paletteEditorFragment.backIsPurl.setValue(value.pinned, PaletteViewModel2.properties[4]);
            tabLayout.selectTab(tabLayout.getTabAt(2), true);
        }
    }

    /**
     * Called with an element that is ready to save; it either saves at once or first asks the user
     * about a type change.
     */
    @Override
    public final void addElement(final PaletteElement2 element) {
        final List list = (List) getPaletteViewModel().elements.d();
        // value is null when there is no list or when selectedRevision lies outside it.
        PaletteElement2 value = list != null ? (PaletteElement2) CollectionUtils.getOrNull(getPaletteViewModel().selectedRevision, list) : null;
        // The warning appears only when the intent flag is set and the current element is not an
        // instance of the new element's class, and a null current element always counts as
        // different. For example, IndexElement to CutElement shows the dialog; IndexElement to
        // IndexElement saves at once.
        if (getIntent().getBooleanExtra("com.landanor.velberel.editor.extra.ELEMENT_USED_FLAG", false)
                && !Reflection.getOrCreateKotlinClass(element.getClass()).isInstance(value)) {
            final String currentLabel = getElementLabel(value);
            final String newLabel = getElementLabel(element);
            final AlertDialogBuilder builder = new AlertDialogBuilder(this);
            final AlertParams params = (AlertParams) builder.params;
            params.title = params.context.getText(R.string.palette_element_editor_warning_suffix_title);
            params.message = getString(R.string.palette_element_editor_warning_used_message_changed_text, currentLabel, newLabel);
            // The positive listener gets this activity and the new element; this method itself
            // returns without saving.
            builder.setPositiveButton(R.string.yes, new app.editor2.DialogClickListener(1, this, element));
            builder.setNegativeButton(R.string.no, new DialogClickListener(2));
            builder.show();
            return;
        }
        // Reached when no warning is needed, and saves straight away.
        saveElement(element);
    }
}
