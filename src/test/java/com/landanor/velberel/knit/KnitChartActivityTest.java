/*
 * Exercises the knitting screen end to end, reached from the start screen's chart list, mostly on
 * the seeded Rabbit chart. main() builds the start screen once per test and knit() reuses it: it
 * taps a chart row, starts the intent it sends and waits for the row pager's adapter. leave runs
 * pause, stop and destroy with a settle in between, and tests then poll the database with
 * Screens.waitFor. State is set up and read straight through the Room database (db, count,
 * chartInt) and the velberel shared preferences, while idle and lowestPageWithin move the main
 * looper's paused clock to let timed behaviour run. Pages map to rows in reverse: page 19 is row
 * 1, page 0 row 20.
 */
package com.landanor.velberel.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.chart.StitchMarkerEntity;
import app.chart.ui.ChartView;
import app.chart.ui.LabelPosition;
import app.charts.list.ChartViewHolder;
import app.knit.chart.Chart2;
import app.knit.chart.LeftToRight;
import app.knit.chart.RotatedRightToLeft;
import app.knit.chart.WritingDirection;
import app.provider.RoomHelper;
import app.ui.binding.ContentKnittingLocationBinding;
import app.ui.binding.KnitChartBinding;

import com.google.android.gms.ads.AdView;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.widget.InformationOverlayView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The knitting screen as a user reaches it: from the chart list of the main screen, on
 * the seeded charts (Rabbit: 20 x 20, knitted right to left, flat). The window is a phone's
 * (1080 x 2220 px), the size the screenshots are drawn at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class KnitChartActivityTest {
    /**
     * The intent extra naming the chart; used to build an intent for a chart id that does not
     * exist.
     */
    private static final String CHART_ID = "com.landanor.velberel.extra.CHART_ID";

    private Context context;
    /**
     * Built lazily by main(); JUnit creates a new instance for each test, so it starts out null in
     * each.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.reset();
        context = ApplicationProvider.getApplicationContext();
    }

    /** The start screen, launched on first use. */
    private MainActivity main() {
        // Later calls return the same start screen, so knit() can open the knitting screen several
        // times in one test.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.settle();
        }
        return main;
    }

    /**
     * Clears the purchases after each test, so a test that buys the upgrade leaves the next one a
     * free user.
     */
    @After
    public void tearDown() throws Exception {
        TestApp.purchases().clear();
    }

    // ----- jobs -----

    @Test
    public void knitFromListSwipeRowsAndReopenKeepsRow() throws Exception {
        ActivityController<KnitChartActivity> knit = knit("Rabbit");
        KnitChartActivity activity = knit.get();
        assertEquals("Rabbit", activity.getTitle().toString());
        assertRow(activity, "1", "Right side");
        Screens.shoot(activity, "knit_open");
        // The screen's timers, the swipe hint among them, run on the paused looper clock; moving
        // it on 1500 ms lets them act before the test swipes.
        idle(1500);

        // Up, up, down: rows 2, 3, then 2 again. Row 2 is page 18, since page = 20 − row.
        swipe(activity, 1);
        assertRow(activity, "2", "Wrong side");
        swipe(activity, 1);
        swipe(activity, -1);
        assertRow(activity, "2", "Wrong side");
        assertEquals(18, activity.chartPager.getCurrentItem());
        // The overlay numbers the row now in the middle of the pager.
        assertEquals(currentPage(activity), activity.infoOverlayView.getCurrentChartRowView());
        Screens.shoot(activity, "knit_swiped");

        // The screen showed row 2; the stored currentRow is one less, 1.
        leave(knit);
        Screens.waitFor(() -> chartInt(1, "currentRow") == 1);
        ActivityController<KnitChartActivity> again = knit("Rabbit");
        assertRow(again.get(), "2", "Wrong side");
        assertEquals(18, again.get().chartPager.getCurrentItem());
        Screens.shoot(again.get(), "knit_reopened");

        // The toolbar's back arrow finishes the reopened screen.
        Screens.toolbarBack(again.get()).performClick();
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void newProjectFromChartMenuKnitsACopyFromRowOne() throws Exception {
        main();
        // Progress is put on the original chart before copying, so the checks below can tell a
        // fresh start from copied progress.
        db().execSQL("UPDATE chart SET currentRow = ?, rowRepeatCount = ? WHERE id = ?", new Object[] {5, 2, 1});
        // A note on the chart's bottom row (row index 19 from the top), the first row knitted.
        db().execSQL("INSERT INTO chart_note (chartId, row, content) VALUES (?, ?, ?)", new Object[] {1, 19, "Cast on"});
        // The Rabbit row's menu opens the sheet registered under the tag ChartMenuSheet.
        chartRow(main, "Rabbit").view.findViewById(R.id.chart_menu).performClick();
        Screens.settle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChartMenuSheet");
        sheet.getDialog().findViewById(R.id.sheet_new_project).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.landanor.velberel.actions.NEW_PROJECT", intent.getAction());

        // Started with the intent itself; knit() would tap the row again and expect ACTION_VIEW.
        KnitChartActivity activity = start(intent).get();
        int copyId = activity.getViewModel().chartWithNotes.getValue().chart.id;
        assertNotEquals(1, copyId);
        assertRow(activity, "1", "Right side");
        // The copy's repeat counter starts at 0, not at the original's 2.
        assertEquals("0", shown(location(activity).firstSwitcher));
        assertEquals("Cast on", shown(((KnitChartBinding) activity.getBinding()).chartContent.textSwitcher));
        Screens.shoot(activity, "knit_new_project");
        // The copy has its own note; the original keeps its progress.
        assertEquals(1, count("SELECT COUNT(*) FROM chart_note WHERE chartId = ?", copyId));
        assertEquals(5, chartInt(1, "currentRow"));
        assertEquals(2, chartInt(1, "rowRepeatCount"));
    }

    @Test
    public void infoOverlayFollowsThePreference() throws Exception {
        KnitChartActivity below = knit("Rabbit").get();
        Screens.shoot(below, "knit_overlay_below");
        InformationOverlayView overlay = below.infoOverlayView;
        assertEquals(LabelPosition.BELOW, overlay.getPaintingLocation());
        // By default the label is drawn below the current row: its top at or under the row's
        // bottom.
        assertTrue(overlay.labelRect.top >= currentPage(below).getBottom());

        // commit writes the preference before returning, so the next opening reads the new value.
        prefs().putString("InfoOverlayLocation", "ABOVE").commit();
        // Each knit call reuses the start screen and opens a new knitting screen with the
        // preference as it is now.
        KnitChartActivity above = knit("Rabbit").get();
        Screens.shoot(above, "knit_overlay_above");
        assertTrue(above.infoOverlayView.labelRect.bottom <= currentPage(above).getTop());

        prefs().putString("InfoOverlayLocation", "NONE").commit();
        assertEquals(LabelPosition.NONE, knit("Rabbit").get().infoOverlayView.getPaintingLocation());

        // A stored name that is no LabelPosition stops the screen from opening.
        prefs().putString("InfoOverlayLocation", "LEFT").commit();
        try {
            knit("Rabbit");
            fail("an unknown overlay location opened the screen");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void swipeHintShowsOnlyOnce() {
        ActivityController<KnitChartActivity> first = knit("Rabbit");
        // The flag is already set once the screen has opened.
        assertTrue(context.getSharedPreferences("velberel", 0).getBoolean("ExplainKnittingSwipe", false));
        // The first row (the last page) is restored in the background; the hint runs after it.
        Screens.waitFor(() -> first.get().chartPager.getCurrentItem() == 19);
        // The hint steps back one row and returns: the lowest page seen is 18, the last 19.
        assertEquals(18, lowestPageWithin(first.get(), 2000));
        assertEquals(19, first.get().chartPager.getCurrentItem());
        leave(first);

        KnitChartActivity second = knit("Rabbit").get();
        // The second opening shows no hint: the pager never goes below page 19.
        assertEquals(19, lowestPageWithin(second, 2000));
    }

    /** Moves the clock on and returns the lowest page the pager selected on the way. */
    private static int lowestPageWithin(KnitChartActivity activity, long millis) {
        // A one-element array lets the anonymous callback update the value; it starts at the
        // current page, so a pager that never moves returns that page.
        int[] lowest = {activity.chartPager.getCurrentItem()};
        ViewPager2.OnPageChangeCallback watch = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                lowest[0] = Math.min(lowest[0], position);
            }
        };
        activity.chartPager.registerOnPageChangeCallback(watch);
        // 50 ms steps: 2000 ms is 40 steps, with page-selected callbacks delivered in between.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        activity.chartPager.unregisterOnPageChangeCallback(watch);
        return lowest[0];
    }

    @Test
    public void repeatCounterStepsResetsOnRowChangeAndIsSaved() throws Exception {
        ActivityController<KnitChartActivity> knit = knit("Rabbit");
        KnitChartActivity activity = knit.get();
        idle(1500);
        // Two increases give 2; the overlay's count and the row's base column follow the counter.
        activity.findViewById(R.id.repeat_increase).performClick();
        activity.findViewById(R.id.repeat_increase).performClick();
        Screens.settle();
        assertEquals("2", shown(location(activity).firstSwitcher));
        assertEquals(2, activity.infoOverlayView.getRowRepeatCount());
        assertEquals(2, currentPage(activity).getBaseColumn());
        Screens.shoot(activity, "knit_repeat");
        activity.findViewById(R.id.repeat_decrease).performClick();
        Screens.settle();
        assertEquals("1", shown(location(activity).firstSwitcher));

        // A row changed by the user starts again at the first repeat.
        swipe(activity, 1);
        // Changing the row by swipe brings the counter back to 0; one increase then makes it 1.
        assertEquals("0", shown(location(activity).firstSwitcher));
        activity.findViewById(R.id.repeat_increase).performClick();
        leave(knit);
        // The saved count is the 1 set just before leaving.
        Screens.waitFor(() -> chartInt(1, "rowRepeatCount") == 1);

        // Restoring the saved row on opening keeps the saved repeat.
        KnitChartActivity again = knit("Rabbit").get();
        assertRow(again, "2", "Wrong side");
        assertEquals("1", shown(location(again).firstSwitcher));
    }

    @Test
    public void zoomPopupSetsRowSizeAndIsSavedWithTheChart() throws Exception {
        ActivityController<KnitChartActivity> knit = knit("Rabbit");
        KnitChartActivity activity = knit.get();
        ((KnitChartBinding) activity.getBinding()).chartContent.zoomButton.performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        SeekBar bar = popup.getContentView().findViewById(R.id.progress);
        int defaultSize = activity.getResources().getDimensionPixelSize(R.dimen.default_symbol_width);
        // The bar starts at the default symbol width in pixels, and its maximum is the
        // popup_max_progress dimension.
        assertEquals(defaultSize, bar.getProgress());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.popup_max_progress), bar.getMax());

        int size = bar.getMax();
        // The listener is called directly with fromUser true, as a user drag to the bar's maximum
        // would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, size, true);
        Screens.shoot(activity, "knit_zoom");
        // The row's height and its cell width both take the chosen size.
        assertEquals(size, currentPage(activity).getHeight());
        assertEquals(size, (int) currentPage(activity).getCellWidth());
        popup.dismiss();
        leave(knit);
        Screens.waitFor(() -> chartInt(1, "zoomLevel") == size);

        KnitChartActivity again = knit("Rabbit").get();
        assertEquals(size, currentPage(again).getHeight());
        // The popup opens on the saved size, above the bar's default maximum of 100.
        ((KnitChartBinding) again.getBinding()).chartContent.zoomButton.performClick();
        SeekBar againBar = shadowOf(again.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.progress);
        // The reopened popup starts at the saved size.
        assertEquals(size, againBar.getProgress());
    }

    @Test
    public void startOverShowsOnTheLastRowAndGoesBackToRowOne() {
        KnitChartActivity activity = knit("Rabbit").get();
        idle(1500);
        View startOver = activity.findViewById(R.id.start_over);
        // Hidden at row 1.
        assertEquals(View.GONE, startOver.getVisibility());
        // Page 0 is row 20, the Rabbit's last row.
        activity.chartPager.setCurrentItem(0, false);
        Screens.settle();
        assertRow(activity, "20", "Wrong side");
        assertEquals(View.VISIBLE, startOver.getVisibility());
        startOver.performClick();
        Screens.settle();
        assertRow(activity, "1", "Right side");
        assertEquals(View.GONE, startOver.getVisibility());
    }

    @Test
    public void tappingACellSetsAndClearsAStitchMarker() throws Exception {
        KnitChartActivity activity = knit("Rabbit").get();
        // A row takes taps once it has been drawn (the cell grid is measured while drawing).
        Screens.shoot(activity, "knit_before_marker");
        // The same ChartView is tapped twice, so the second tap hits the marked cell.
        ChartView row = currentPage(activity);
        tap(row);
        Screens.waitFor(() -> count("SELECT COUNT(*) FROM stitch_marker WHERE chartId = ?", 1) == 1);
        Screens.waitFor(() -> currentPage(activity).getMarkers() != null && currentPage(activity).getMarkers().size() == 1);
        StitchMarkerEntity marker = (StitchMarkerEntity) currentPage(activity).getMarkers().iterator().next();
        // A centre tap on the first knitted row of the 20 x 20 chart lands on row index 19 (the
        // bottom row) and column 10.
        assertEquals(19, marker.row);
        assertEquals(10, marker.column);
        Screens.shoot(activity, "knit_marker");

        // Tapping the marked cell again removes the marker from the database and the view.
        tap(row);
        Screens.waitFor(() -> count("SELECT COUNT(*) FROM stitch_marker WHERE chartId = ?", 1) == 0);
        Screens.waitFor(() -> currentPage(activity).getMarkers().isEmpty());
    }

    @Test
    public void bannerSlotStaysEmptyForFreeUsers() {
        View slot = knit("Rabbit").get().findViewById(R.id.knit_ad_view);
        assertTrue(slot instanceof AdView);
        // For a free user the AdView stays in place with no child and no height.
        assertEquals(0, ((AdView) slot).getChildCount());
        assertEquals(0, slot.getHeight());
    }

    @Test
    public void bannerSlotIsNotInflatedAfterUpgrade() throws Exception {
        TestApp.buyUpgrade();
        // After the upgrade the stub stays a ViewStub, never inflated.
        assertTrue(knit("Rabbit").get().findViewById(R.id.knit_ad_view) instanceof ViewStub);
    }

    // ----- rules and error paths -----

    @Test
    public void sideOfRowFollowsTheKnittingStyle() {
        KnitChartActivity activity = knit("Rabbit").get();
        idle(1500);
        // LeftToRight turns the sides: row 1 becomes the wrong side, row 2 the right side.
        useStyle(activity, LeftToRight.INSTANCE);
        assertRow(activity, "1", "Wrong side");
        swipe(activity, 1);
        assertRow(activity, "2", "Right side");
        // A new chart value restores the saved row (row 1).
        useStyle(activity, RotatedRightToLeft.INSTANCE);
        // RotatedRightToLeft puts both row 1 and row 2 on the right side.
        assertRow(activity, "1", "Right side");
        swipe(activity, 1);
        assertRow(activity, "2", "Right side");
    }

    @Test
    public void unknownChartShowsNothingAndSavesNothing() {
        int opens = context.getSharedPreferences("velberel", 0).getInt("chartOpenCount", 0);
        // No chart has id 999.
        Intent intent = new Intent(main(), KnitChartActivity.class).setAction(Intent.ACTION_VIEW).putExtra(CHART_ID, 999);
        ActivityController<KnitChartActivity> knit = start(intent);
        // With no chart, the pager gets no adapter and the view model has no chart.
        assertNull(knit.get().chartPager.getAdapter());
        assertNull(knit.get().getViewModel().chartWithNotes.getValue());
        leave(knit);
        // The open counter stays unchanged and the chart table still holds its 7 rows: nothing was
        // inserted.
        assertEquals(opens, context.getSharedPreferences("velberel", 0).getInt("chartOpenCount", 0));
        assertEquals(7, count("SELECT COUNT(*) FROM chart WHERE id > ?", 0));
    }

    // ----- helpers -----

    /** Taps the chart's row in the main list and opens the intent it starts. */
    private ActivityController<KnitChartActivity> knit(String chart) {
        chartRow(main(), chart).view.performClick();
        // Takes the started intent, so a second call finds only the next one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        ActivityController<KnitChartActivity> controller = start(intent);
        // The chart loads in the background in real time, while the screen's timers (the swipe
        // hint) run on the paused clock: wait for the rows before the clock moves.
        Screens.waitFor(() -> controller.get().chartPager.getAdapter() != null);
        return controller;
    }

    private static ActivityController<KnitChartActivity> start(Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<KnitChartActivity> controller = Robolectric.buildActivity(KnitChartActivity.class, intent).setup();
        Screens.settle();
        return controller;
    }

    private static void leave(ActivityController<KnitChartActivity> controller) {
        // The settle between stop and destroy lets background work posted on stop run; tests then
        // read its saved values from the database.
        controller.pause().stop();
        Screens.settle();
        controller.destroy();
    }

    private static ChartViewHolder chartRow(Activity main, String name) {
        ChartViewHolder holder = findRow(main.getWindow().getDecorView(), name);
        if (holder == null) {
            throw new AssertionError("no chart row " + name);
        }
        return holder;
    }

    private static ChartViewHolder findRow(View view, String name) {
        // A RecyclerView's rows are checked before its children are searched in depth-first order;
        // only attached rows can be found.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                // contentEquals compares the String with the title's CharSequence.
                if (holder instanceof ChartViewHolder && name.contentEquals(((ChartViewHolder) holder).titleView.getText())) {
                    return (ChartViewHolder) holder;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChartViewHolder found = findRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper's clock forward, then lets background work post its results. */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Screens.settle();
    }

    /** A finger swipe on the row pager: up (1) brings the next row, down (-1) the previous one. */
    private static void swipe(KnitChartActivity activity, int direction) {
        ViewPager2 pager = activity.chartPager;
        // Ten steps of 6% of the pager's height make a drag of 60% of it: a 2000 px pager moves
        // 120 px a step, 1200 px in all. The sign chooses the direction.
        float step = direction * pager.getHeight() * 0.06f;
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            // Spaces the drag events out in time.
            SystemClock.sleep(10);
            pager.fakeDragBy(step);
        }
        pager.endFakeDrag();
        // Lets the pager settle on its new page and row-change handlers run.
        idle(1000);
    }

    private static void tap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }

    private static ChartView currentPage(KnitChartActivity activity) {
        // ViewPager2's first child is its inner RecyclerView; findViewByPosition returns null for
        // a page that is not laid out.
        RecyclerView pages = (RecyclerView) activity.chartPager.getChildAt(0);
        return (ChartView) pages.getLayoutManager().findViewByPosition(activity.chartPager.getCurrentItem());
    }

    private static void useStyle(KnitChartActivity activity, WritingDirection style) {
        Chart2 chart = activity.getViewModel().chart.getValue();
        // Sets a new chart value on the view model: a copy of the current chart given the style.
        activity.getViewModel().chart.setValue(Chart2.copy$default(chart, 0, 0, 0, null, null, null, style, null, null, null, 0x3FF & ~0x40));
        Screens.settle();
    }

    private static ContentKnittingLocationBinding location(KnitChartActivity activity) {
        return (ContentKnittingLocationBinding) ((KnitChartBinding) activity.getBinding()).locationContent;
    }

    private static String shown(TextSwitcher switcher) {
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    private static void assertRow(KnitChartActivity activity, String row, String side) {
        // Checks the row number in the third switcher and the fixed texts: of 20 for the Rabbit's
        // 20 rows and 1 in the second switcher.
        assertEquals(row, shown(location(activity).thirdSwitcher));
        assertEquals("of 20", location(activity).textView.getText().toString());
        assertEquals("1", shown(location(activity).secondSwitcher));
        View sideView = ((KnitChartBinding) activity.getBinding()).chartContent.viewSwitcher.getCurrentView();
        assertEquals(side, ((TextView) sideView).getText().toString());
    }

    private android.content.SharedPreferences.Editor prefs() {
        // Mode 0 is MODE_PRIVATE, the same file the screen's preferences are read from in these
        // tests.
        return context.getSharedPreferences("velberel", 0).edit();
    }

    private SupportSQLiteDatabase db() {
        // The writable database from Room's open helper, so tests can set up rows and read columns
        // directly.
        return RoomHelper.database(context).getOpenHelper().getWritableDatabase();
    }

    private int count(String sql, int arg) {
        // Meant for COUNT queries, which return one row: the value is the first column of the
        // first row.
        try (Cursor cursor = db().query(sql, new Object[] {arg})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private int chartInt(int id, String column) {
        // The column name is joined into the SQL text; the chart id is bound as an argument.
        try (Cursor cursor = db().query("SELECT " + column + " FROM chart WHERE id = ?", new Object[] {id})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
