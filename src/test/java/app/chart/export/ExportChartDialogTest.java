/*
 * These tests drive the chart editor under Robolectric, going from the start screen to the export
 * dialog, and check what each export writes. PNG bytes are caught in a stream registered on the
 * shadow content resolver for the expected MediaStore row, and PDF bytes in a stream registered
 * for the document uri that the picker result returns. openEditor must run first, because it sets
 * editor and every other helper reads it. Each test waits for the fragment tagged "ExportChart" to
 * leave the fragment tree before it reads output. ShadowPdfDocument is configured so the PDF pages
 * can be inspected as bitmaps.
 */
package app.chart.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.layer.ChartLayer;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;

import com.landanor.velberel.Screens;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Exporting the chart from the editor's export dialog as PNG (MediaStore) or PDF (document). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class ExportChartDialogTest {
    /**
     * The row uri the first PNG export in a test is expected to get; the viewer intent must point
     * at the same uri.
     */
    private static final Uri FIRST_IMAGE = Uri.parse("content://media/external/images/media/1");

    /**
     * Set only by openEditor and null until then, so tests call openEditor before any helper that
     * reads it.
     */
    private FragmentActivity editor;
    /**
     * Counts exportPng calls within one test and is pre-incremented, so the first call uses row 1
     * (the same uri as FIRST_IMAGE), the second row 2, and so on.
     */
    private int exports;

    @Before
    public void setUp() {
        // Runs before every test so that state held by TestApp does not carry over from an earlier
        // test.
        TestApp.reset();
    }

    /** Start screen -> the Edit button of the chart with that name -> the chart editor. */
    private void openEditor(String name) {
        // setup() takes the main activity through create, start and resume so its views exist
        // before the search below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager fills its pages asynchronously, so this waits until findList finds a list
        // inside it with more than two rows.
        Screens.waitFor(() -> findList(main.findViewById(R.id.main_activity_velberel_pager)) != null);
        RecyclerView list = findList(main.findViewById(R.id.main_activity_velberel_pager));
        // A RecyclerView only binds rows near the visible area, so each row is scrolled to and
        // awaited before its holder is read; the loop stops at the first row whose title equals
        // name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (name.equals(((TextView) row.itemView.findViewById(R.id.chart_title)).getText().toString())) {
                row.itemView.findViewById(R.id.chart_edit).performClick();
                break;
            }
        }
        // Clicking Edit only records the started intent on the shadow; the editor is launched here
        // by hand from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        editor = Robolectric.buildActivity(ChartEditorActivity.class, intent).setup().get();
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // The editor shows its blank new chart until the chart has loaded.
        Screens.waitFor(() -> chart() != null && name.equals(chart().name) && toolbar.getMenu().findItem(R.id.action_export) != null);
    }

    /** The export fragment sits beside the dialog, in the editor tool's child fragments. */
    private boolean exportRunning() {
        return running(editor.getSupportFragmentManager());
    }

    /**
     * Searches depth first through each fragment and its child fragments, returning true at the
     * first tag "ExportChart" found at any depth.
     */
    private static boolean running(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if ("ExportChart".equals(fragment.getTag()) || running(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for the first RecyclerView that has an adapter with more than two items
     * and is not the pager itself; a list with two items or fewer is not returned, but its
     * children are still searched.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && view.getId() != R.id.main_activity_velberel_pager) {
            RecyclerView recycler = (RecyclerView) view;
            if (recycler.getAdapter().getItemCount() > 2) {
                return recycler;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the chart held by the editor's view model; it can be null or still the blank chart
     * before loading ends, which is why openEditor waits on it.
     */
    private Chart2 chart() {
        return (Chart2) new ViewModelProvider(editor).get(EditorViewModel.class).chart.d();
    }

    /** The editor's menu item Export: the options dialog. */
    private AlertDialog openExportDialog() {
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item was found and handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_export, 0));
        // The dialog is shown through the main looper, so it is idled before the latest dialog is
        // read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's Export button: the export fragment starts. */
    private static void export(AlertDialog dialog) {
        // The click queues the work that starts the export; idling the looper lets it run before
        // the caller checks exportRunning.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets both check boxes, gives this export its own output stream at the next row uri, and
     * decodes whatever bytes were written; for example, the third call in a test reads row 3.
     */
    private Bitmap exportPng(boolean title, boolean legend) {
        AlertDialog dialog = openExportDialog();
        ((CheckBox) dialog.findViewById(R.id.export_title)).setChecked(title);
        ((CheckBox) dialog.findViewById(R.id.export_legend)).setChecked(legend);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Each export inserts the next MediaStore row.
        Uri row = Uri.parse("content://media/external/images/media/" + ++exports);
        // Registered before the export, so the bytes the export writes to that row's uri land in
        // the local stream.
        shadowOf(editor.getContentResolver()).registerOutputStream(row, file);
        export(dialog);
        // Decoding waits until the export fragment is gone, because the bytes are complete only
        // then.
        Screens.waitFor(() -> !exportRunning());
        return BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
    }

    /** Writes the picture next to the screenshots, to look at. */
    private static void keep(Bitmap bitmap, String name) throws Exception {
        // The path is relative to the working directory; mkdirs lets the first write create the
        // folder.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void exportPngFromEditorWritesTheChartWithItsTitle() throws Exception {
        openEditor("Rabbit");
        AlertDialog dialog = openExportDialog();
        // PNG and title are the defaults the dialog opens with.
        assertTrue(((RadioButton) dialog.findViewById(R.id.export_format_png)).isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.export_title)).isChecked());
        // A colour chart has no symbols: no legend to choose.
        CheckBox legend = dialog.findViewById(R.id.export_legend);
        assertFalse(legend.isChecked() || legend.isEnabled());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(FIRST_IMAGE, file);
        export(dialog);
        Screens.waitFor(() -> !exportRunning());

        // The first insert statement is the MediaStore row; its display name is the chart name
        // plus ".png".
        ContentValues row = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Rabbit.png", row.getAsString("_display_name"));
        assertEquals("image/png", row.getAsString("mime_type"));
        Bitmap png = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        keep(png, "export");
        // The chart at 240 dpi is the bottom layer, centred; the title sits above it.
        Configuration configuration = new Configuration(editor.getResources().getConfiguration());
        // The expected layout is measured at 240 dpi so that its pixel size matches the exported
        // bitmap's.
        configuration.densityDpi = 240;
        Context context = editor.createConfigurationContext(configuration);
        Chart2 chart = chart();
        ChartLayer layer = new ChartLayer(context, chart);
        Size size = layer.measure(-1, -1);
        assertTrue(png.getHeight() > size.getHeight());
        // The chart is centred horizontally; for example, a 1000 px wide PNG and an 800 px wide
        // chart give left = 100.
        int left = (png.getWidth() - size.getWidth()) / 2;
        // The chart sits flush with the bottom edge, so all extra height (the title) is above it.
        int top = png.getHeight() - size.getHeight();
        RectF cells = new RectF();
        // cells receives the grid area inside the chart's outer bounds; cellBounds then places
        // each cell within it.
        layer.renderer.insetBounds(new RectF(left, top, left + size.getWidth(), top + size.getHeight()), cells);
        RectF cell = new RectF();
        for (int y = 0; y < chart.height; y++) {
            for (int x = 0; x < chart.width; x++) {
                layer.renderer.cellBounds(x, y, cells, cell);
                // Sampling only the centre pixel of each cell keeps grid lines and edges out of
                // the comparison; an IndexElement's value is compared directly as a colour.
                assertEquals("cell " + x + "," + y, ((IndexElement) chart.getStitch(x, y)).value,
                        png.getPixel((int) cell.centerX(), (int) cell.centerY()));
            }
        }
        // After writing, the export opens the new row with ACTION_VIEW.
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FIRST_IMAGE, view.getData());
    }

    @Test
    public void titleAndLegendAreDrawnOnlyWhenChosen() throws Exception {
        openEditor("Cloverleaf eyelet");
        AlertDialog dialog = openExportDialog();
        // A chart with symbols offers the legend, checked.
        CheckBox legend = dialog.findViewById(R.id.export_legend);
        assertTrue(legend.isChecked() && legend.isEnabled());
        // Closed so that each exportPng call opens a fresh dialog with its own check box states.
        dialog.dismiss();
        Bitmap plain = exportPng(false, false);
        Bitmap titled = exportPng(true, false);
        Bitmap full = exportPng(true, true);
        keep(full, "export-legend");
        // Each option only adds height: the title adds to plain, and the legend adds to titled,
        // while the title leaves the width unchanged.
        assertTrue(plain.getHeight() < titled.getHeight());
        assertTrue(titled.getHeight() < full.getHeight());
        assertEquals(plain.getWidth(), titled.getWidth());
    }

    @Test
    public void exportPdfFromEditorWritesTheChosenDocumentWithOneA4Page() throws Exception {
        openEditor("Rabbit");
        // Without an activity for ACTION_CREATE_DOCUMENT the picker request would not resolve.
        addDocumentPicker();
        AlertDialog dialog = openExportDialog();
        ((RadioButton) dialog.findViewById(R.id.export_format_pdf)).setChecked(true);
        export(dialog);
        // The PDF export first asks the user for a document, so the test waits for that request
        // before answering it.
        Screens.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("application/pdf", request.intent.getType());
        assertEquals("Rabbit.pdf", request.intent.getStringExtra(Intent.EXTRA_TITLE));

        // The user picks Documents/Rabbit.pdf.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADocuments%2FRabbit.pdf");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(document, file);
        // Returning the chosen uri with RESULT_OK lets the export write the PDF into the stream
        // registered for that uri.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        Screens.waitFor(() -> !exportRunning());

        Files.write(new File("target/screenshots/export.pdf").toPath(), file.toByteArray());
        String pdf = new String(file.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // One page whose MediaBox is 595 by 842 points, the A4 size in PDF units.
        assertTrue(pdf.contains("/Count 1 ") && pdf.contains("/MediaBox [0 0 595 842]"));
        // Filled by ShadowPdfDocument.writeTo with the pages of the document just written.
        List<Bitmap> pages = ShadowPdfDocument.lastPages;
        assertEquals(1, pages.size());
        // Every colour of the chart is on the page, in proportion to its cells (brown > pink).
        Chart2 chart = chart();
        // brown is the colour of cell (11, 8) and pink is the pixel count of cell (9, 10)'s
        // colour; pink must appear, and brown must cover more than 50 times as many pixels.
        int brown = ((IndexElement) chart.getStitch(11, 8)).value;
        int pink = Screens.count(pages.get(0), ((IndexElement) chart.getStitch(9, 10)).value);
        assertTrue(pink > 0 && Screens.count(pages.get(0), brown) > 50 * pink);
        // At least one pure black pixel must be on the page as well.
        assertTrue(Screens.count(pages.get(0), Color.BLACK) > 0);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(document, view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aCancelledDocumentPickerWritesNothing() throws Exception {
        openEditor("Rabbit");
        addDocumentPicker();
        AlertDialog dialog = openExportDialog();
        ((RadioButton) dialog.findViewById(R.id.export_format_pdf)).setChecked(true);
        export(dialog);
        Screens.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Cleared after the request but before the answer, so an empty list afterwards shows that
        // no document was written.
        ShadowPdfDocument.lastPages.clear();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        Screens.waitFor(() -> !exportRunning());
        assertTrue(ShadowPdfDocument.lastPages.isEmpty());
        // Cancelling also leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTakenNameGetsANumberAndNoViewerGivesTheNoAppAlert() throws Exception {
        openEditor("Rabbit");
        // The device's MediaStore already has Rabbit.png; nothing on it opens PNG files.
        Uri second = Uri.parse("content://media/external/images/media/2");
        // Replaces the provider for the "media" authority, so inserting "Rabbit.png" throws and
        // the next name is answered with second.
        ShadowContentResolver.registerProviderInternal("media", new TakenNameStore("Rabbit.png", second));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(second, file);
        // With activity checking on, startActivity throws when no activity matches the intent, as
        // with the view intent here, which the app turns into its no-app alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        export(openExportDialog());
        // The progress dialog is captured so the wait can end when a different dialog, the alert,
        // becomes the latest.
        Dialog progress = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != progress);

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(editor.getContentResolver()).getInsertStatements();
        // Both inserts are recorded: the refused "Rabbit.png" first, then the numbered retry
        // "Rabbit (1).png".
        assertEquals("Rabbit.png", inserts.get(0).getContentValues().getAsString("_display_name"));
        assertEquals("Rabbit (1).png", inserts.get(1).getContentValues().getAsString("_display_name"));
        assertTrue(file.size() > 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(editor.getString(R.string.no_open_app_alert),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Registers one activity whose filter matches ACTION_CREATE_DOCUMENT with the DEFAULT and
     * OPENABLE categories and any MIME type, so the export's picker intent resolves.
     */
    private void addDocumentPicker() throws Exception {
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CREATE_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(editor.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(editor.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /** A MediaStore that refuses one display name as taken and puts the next insert at a fixed uri. */
    private static final class TakenNameStore extends ContentProvider {
        /**
         * The single display name that insert refuses.
         */
        private final String taken;
        /**
         * Returned by every insert that is not refused, whatever uri the call is given.
         */
        private final Uri next;

        TakenNameStore(String taken, Uri next) {
            this.taken = taken;
            this.next = next;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A name equal to taken makes the insert throw; any other values get next.
            if (taken.equals(values.getAsString("_display_name"))) {
                throw new IllegalStateException("Failed to build unique file: " + taken);
            }
            return next;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
