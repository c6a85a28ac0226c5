/*
 * Drives the start screen under Robolectric. Each test builds MainActivity, clicks views or menu
 * items, settles the main looper, then inspects what happened. It reads started intents through
 * shadowOf, dialogs through ShadowDialog, and values in the "velberel" shared preferences. setUp
 * resets the test app and tearDown empties its purchase list. The review-prompt tests call usage
 * first, which writes an open count and first-open time and installs a fresh UsageStats, before
 * they start the activity.
 */
package com.landanor.velberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.billing.UpgradeStatus;
import app.charts.list.ChartsListFragment;
import app.provider.RoomHelper;

import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.edit.palette.ListPalettesFragment;
import com.landanor.velberel.settings.SettingsActivity;
import com.landanor.velberel.zalrinia.ZalriNiaActivity;

/** The start screen itself: tabs, new-chart button, options menu, prompts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * One day in milliseconds, used for the times kept in preferences.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Empties TestApp's purchase list after every test, so a purchase made in one test is not
        // in that list for the next.
        TestApp.purchases().clear();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return main;
    }

    private static Menu optionsMenu(MainActivity main) {
        // The options menu belongs to the toolbar, so its items are read from Toolbar.getMenu.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    /** Starts the app and lets the review prompt's delay pass. */
    private static MainActivity startAndWait() {
        MainActivity main = start();
        // Moves the main looper's clock forward one second and runs everything posted with a delay
        // up to then. A prompt scheduled for later than that would not show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** A user who opened `opens` charts, the first one `days` days ago (as the knitting view counts them). */
    private static void usage(int opens, int days) {
        VelberelApplication app = (VelberelApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("velberel", 0);
        // days is an int multiplied by the long DAY, so the product is long and cannot overflow.
        // For example, usage(10, 8) stores 10 opens and a first open 691,200,000 ms ago. commit()
        // writes synchronously, so the values are in place before UsageStats reads them.
        prefs.edit().putInt("chartOpenCount", opens).putLong("firstEverOpenTime", System.currentTimeMillis() - days * DAY).commit();
        // Replaces the stats object the application holds, so the next start sees these values.
        app.setUsageStats(new UsageStats(prefs));
    }

    @Test
    public void j1TabsAndSwipeStayInStep() throws Exception {
        MainActivity main = start();
        ViewPager2 pager = main.findViewById(R.id.main_activity_velberel_pager);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.charts, tabs.getSelectedItemId());
        // Tapping the palette tab must move the pager to page 1. setCurrentItem(0) below checks
        // the other direction, where a page change updates the selected tab.
        main.findViewById(R.id.palette).performClick();
        Screens.settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.palette, tabs.getSelectedItemId());
        Screens.shoot(main, "main_tab_palettes");
        pager.setCurrentItem(0);
        Screens.settle();
        assertEquals(R.id.charts, tabs.getSelectedItemId());
        boolean charts = false;
        boolean palettes = false;
        // Both pages' fragments must be attached to the activity's fragment manager.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            charts |= fragment instanceof ChartsListFragment;
            palettes |= fragment instanceof ListPalettesFragment;
        }
        assertTrue(charts && palettes);
    }

    @Test
    public void j5FabOnChartsTabOpensBlankChartEditor() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        // The button opens a sheet dialog instead of starting the editor directly.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.item_new).performClick();
        Screens.settle();
        assertFalse(sheet.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChartEditorActivity.class.getName(), intent.getComponent().getClassName());
        // Without a chart id extra, the editor opens a blank chart, which the default name below
        // confirms.
        assertFalse(intent.hasExtra("com.landanor.velberel.editor.extra.CHART_ID"));
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class, intent).setup().get();
        Screens.shoot(editor, "main_new_chart_editor");
        assertTrue(Screens.texts(editor).contains(editor.getString(R.string.default_chart_name)));
    }

    @Test
    public void j6BackFromEditorWithoutLoadedAdShowsNothing() {
        MainActivity main = start();
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_new).performClick();
        Screens.settle();
        Intent editor = shadowOf(main).getNextStartedActivity();
        // No ad ever loads here, so coming back shows no interstitial and starts nothing.
        shadowOf(main).receiveResult(editor, Activity.RESULT_OK, null);
        Screens.settle();
        assertNull(main.interstitialAd);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void j7PickedPictureOpensPhotoImport() {
        MainActivity main = start();
        // The loop runs twice. First a cancelled pick with no data, then a successful pick of a
        // media URI.
        for (Uri picked : new Uri[] {null, Uri.parse("content://media/external/images/media/7")}) {
            main.findViewById(R.id.fab).performClick();
            Screens.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.item_new_photo).performClick();
            Screens.settle();
            Intent pick = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            shadowOf(main).receiveResult(pick, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    picked == null ? null : new Intent().setData(picked));
            Screens.settle();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (picked == null) {
                // No picture picked: nothing opens.
                assertNull(started);
            } else {
                // The picked URI is passed on as the data of a VIEW intent to ZalriNiaActivity.
                assertEquals(ZalriNiaActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(picked, started.getData());
            }
        }
    }

    @Test
    public void j11OptionsMenuOpensSettingsAndUpgrade() throws Exception {
        MainActivity main = start();
        Menu menu = optionsMenu(main);
        // Calls the handler directly instead of clicking the menu. A true return means the item
        // was handled.
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.findItem(R.id.action_upgrade).isVisible());
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_upgrade)));
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        UpgradeActivity screen = Robolectric.buildActivity(UpgradeActivity.class, upgrade).setup().get();
        Screens.shoot(screen, "main_upgrade");
    }

    @Test
    public void j11UpgradeEntryFollowsPurchaseState() throws Exception {
        MainActivity main = start();
        assertTrue(optionsMenu(main).findItem(R.id.action_upgrade).isVisible());
        // The store reports the ad-free upgrade as bought: the entry goes away.
        TestApp.upgrade(main);
        Screens.settle();
        assertEquals(UpgradeStatus.UPGRADED, RoomHelper.getInstance(main).upgradeState.getValue());
        assertFalse(optionsMenu(main).findItem(R.id.action_upgrade).isVisible());
        assertTrue(optionsMenu(main).findItem(R.id.action_settings).isVisible());
        // A later start of an upgraded user shows no upgrade entry either.
        assertFalse(optionsMenu(start()).findItem(R.id.action_upgrade).isVisible());
    }

    @Test
    public void j12ConsentNotRequiredShowsNoForm() {
        MainActivity main = start();
        // No dialog at all after start means no consent form was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void j13NewUserGetsNoReviewPrompt() {
        MainActivity main = startAndWait();
        // RequestReview is the tag of the prompt's fragment. Its absence means no prompt was
        // scheduled.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RequestReview"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void j13ReviewPromptRules() throws Exception {
        // Too few opens, or first use too recent: no prompt.
        usage(9, 8);
        assertNull(startAndWait().getSupportFragmentManager().findFragmentByTag("RequestReview"));
        usage(10, 6);
        assertNull(startAndWait().getSupportFragmentManager().findFragmentByTag("RequestReview"));
        // Ten opens over a week: the prompt comes; "Later" puts it off for a week.
        usage(10, 8);
        MainActivity main = startAndWait();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RequestReview"));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The neutral button is "Later". It stores a reminder time, and until that time passes,
        // later starts show no prompt.
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Screens.settle();
        SharedPreferences prefs = main.getSharedPreferences("velberel", 0);
        // Comparing against six days rather than seven leaves room for the time that passes while
        // the test runs.
        assertTrue(prefs.getLong("review.reminder", 0) > System.currentTimeMillis() + 6 * DAY);
        assertNull(startAndWait().getSupportFragmentManager().findFragmentByTag("RequestReview"));
        // Once the reminder has passed it comes again; "No thanks" stops it for good.
        prefs.edit().putLong("review.reminder", System.currentTimeMillis() - 1).commit();
        startAndWait();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The negative button is "No thanks", which sets the opt-out flag.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertTrue(prefs.getBoolean("review.optout", false));
        // Clearing the reminder leaves only the opt-out flag to keep the prompt away on the next
        // start.
        prefs.edit().putLong("review.reminder", 0).commit();
        assertNull(startAndWait().getSupportFragmentManager().findFragmentByTag("RequestReview"));
    }
}
