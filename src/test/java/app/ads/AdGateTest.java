/*
 * Robolectric tests that drive the app from the start screen into the chart editor, chart settings
 * and photo import, and check the ad gate in front of each premium action. No ad ever loads here,
 * so the tests inject fakes by calling d on an AdLoadCallback or RewardAdLoadCallback. The fakes,
 * LoadedAd and RewardAd, count shows or keep the callbacks the app gives them, and the test then
 * fires those callbacks itself. Screens helpers wait for views and settle pending work between
 * steps. Gate state is read from the editor fragment's previewChartReward, from the settings view
 * model's locked value, from shared preferences and from the app's ad cache.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.billing.AdLoadCallback;
import app.editor2.ChartEditorFragment2;
import app.provider.RoomHelper;
import app.velberel.util.StitchUtils;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.edit.ChartSettingsActivity;
import com.landanor.velberel.edit.EditorDriver;
import com.landanor.velberel.preview.ChartPreviewActivity;
import com.landanor.velberel.zalrinia.ZalriNiaActivity;

/** The rewarded-ad / upgrade gate before premium actions (preview, large sizes, photo import). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdGateTest {
    /**
     * The ad unit id the fake ads report; it also starts the preference key that records whether
     * the prompt should still be asked.
     */
    private static final String PREF_KEY = "ca-app-pub-0000000000000000/0000000000";

    @Before
    public void setUp() {
        // Resets the shared test application before each test so that each test starts from the
        // same state.
        TestApp.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Clears purchases so that TestApp.upgrade in one test does not leave later tests as
        // upgraded users.
        TestApp.purchases().clear();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first chart's Edit button exists only once the start screen has shown its chart
        // list, so the wait holds until then.
        Screens.waitFor(() -> main.findViewById(R.id.chart_edit) != null);
        return main;
    }

    /** Start screen -> first chart's Edit button -> the chart editor with its menu. */
    private static ChartEditorActivity openEditor(MainActivity main) {
        main.findViewById(R.id.chart_edit).performClick();
        // getNextStartedActivity removes the intent it returns, so the editor is built from the
        // very intent the Edit click started.
        Intent edit = shadowOf(main).getNextStartedActivity();
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class, edit).setup().get();
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // The toolbar menu is filled after setup, so this waits until the preview item exists
        // before any test presses it.
        Screens.waitFor(() -> toolbar.getMenu().findItem(R.id.action_preview) != null);
        // The gate's first ad request has failed by now (no ad ever loads here).
        Screens.settle();
        return editor;
    }

    private static void preview(ChartEditorActivity editor) {
        EditorDriver.menu(editor, R.id.action_preview);
    }

    private static RewardedAdGate previewGate(ChartEditorActivity editor) {
        ChartEditorFragment2 fragment = Screens.fragment(editor, ChartEditorFragment2.class);
        assertNotNull("no editor fragment", fragment);
        // The preview gate is the fragment's previewChartReward field; tests deliver ads straight
        // into it.
        return fragment.previewChartReward;
    }

    private static String started(Activity activity) {
        // Each call consumes one started intent, so a null result means nothing was started since
        // the previous check.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** An ad as the ads SDK would hand it over; records how often it was shown. */
    private static final class LoadedAd extends InterstitialAd {
        /**
         * Kept so the test can fire onAdDismissedFullScreenContent as if the user had closed the
         * ad.
         */
        FullScreenContentCallback callback;
        int shown;

        @Override
        public String getAdUnitId() {
            return PREF_KEY;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Only counts the call; nothing is displayed, so the test decides when the ad ends.
            shown++;
        }
    }

    @Test
    public void loadedInterstitialIsShownOnceOnReturnFromTheEditor() {
        MainActivity main = start();
        LoadedAd ad = new LoadedAd();
        // Delivers the fake ad to the main activity as if a load had succeeded, which sets the
        // interstitial the activity shows when the editor returns.
        new AdLoadCallback(0, main).d(new Q3.a_2(ad));
        // The second editor asks for a new ad, which doesn't come: its return shows nothing.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.chart_edit).performClick();
            // Returns RESULT_OK for the started editor without building it, which is the return
            // path that shows the interstitial.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, null);
            Screens.settle();
        }
        // The ad was shown on the first return only, and main.interstitialAd is then cleared.
        assertEquals(1, ad.shown);
        assertNull(main.interstitialAd);
    }

    @Test
    public void j46PreviewRunsAtOnceWithoutAdAndWhenUpgraded() throws Exception {
        MainActivity main = start();
        ChartEditorActivity editor = openEditor(main);
        // Free user, no ad loaded (ads never load here): no prompt, the preview opens.
        preview(editor);
        // With no ad loaded the gate shows no dialog and passes straight through to the preview.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ChartPreviewActivity.class.getName(), started(editor));
        // Upgraded user: the preview opens even while an ad is ready and the prompt is still due.
        TestApp.upgrade(main);
        // The upgraded user still gets an ad delivered into the preview gate, to show that being
        // upgraded skips the prompt.
        new AdLoadCallback(1, previewGate(editor)).d(new Q3.a_2(new LoadedAd()));
        preview(editor);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ChartPreviewActivity.class.getName(), started(editor));
    }

    @Test
    public void loadedAdIsOfferedOnceThenShownBeforeThePreview() throws Exception {
        ChartEditorActivity editor = openEditor(start());
        RewardedAdGate gate = previewGate(editor);
        LoadedAd ad = new LoadedAd();
        // Puts a loaded ad into the preview gate, so the next preview asks first.
        new AdLoadCallback(1, gate).d(new Q3.a_2(ad));
        // An ad is ready: the prompt asks first; Cancel runs nothing and keeps asking.
        preview(editor);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(editor.getString(R.string.premium_chart_preview_feature),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the prompt without starting anything or showing the ad.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(prompt.isShowing());
        assertNull(started(editor));
        assertEquals(0, ad.shown);
        // "Watch": the prompt is not asked again and the ad shows; the preview opens once it closes.
        preview(editor);
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button turns off the prompt preference and shows the ad, but the preview
        // waits until the ad is dismissed.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        SharedPreferences prefs = editor.getSharedPreferences("velberel", 0);
        // The default true makes the assertion fail unless the preference was actually written as
        // false.
        assertFalse(prefs.getBoolean(PREF_KEY + ".check", true));
        assertEquals(1, ad.shown);
        assertNull(started(editor));
        // Dismissing the ad is what starts the preview; the gate then drops the used ad.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(ChartPreviewActivity.class.getName(), started(editor));
        assertNull(gate.rewardedAd);
        // Without an ad the next preview opens straight away.
        ShadowDialog.reset();
        preview(editor);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ChartPreviewActivity.class.getName(), started(editor));
    }

    /** Editor menu "Done" -> the chart settings, whose size tab shows the size limit. */
    private static ChartSettingsActivity openSettings() {
        ChartEditorActivity editor = openEditor(start());
        EditorDriver.menu(editor, R.id.action_done);
        // The editor starts settings for a result, so the intent is taken from the for-result
        // queue.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class, intent).setup().get();
        Screens.waitFor(() -> settings.findViewById(R.id.size_limit_text) != null);
        // A free user's settings begin with sizes locked.
        assertEquals(Boolean.TRUE, settings.getViewModel().locked.getValue());
        // The gate's first ad request has failed by now.
        Screens.settle();
        return settings;
    }

    @Test
    public void j46LargerSizesUnlockThroughTheGate() throws Exception {
        ChartSettingsActivity settings = openSettings();
        Screens.shoot(settings, "gate_size_limit");
        // No ad loaded: no prompt, the limit is lifted at once.
        settings.findViewById(R.id.size_limit_text).performClick();
        // Clicking the limit text with no ad loaded unlocks at once. The bounds then reach 32767
        // in both directions.
        Screens.waitFor(() -> Boolean.FALSE.equals(settings.getViewModel().locked.getValue()));
        assertEquals(32767, settings.getViewModel().bounds.right);
        assertEquals(32767, settings.getViewModel().bounds.bottom);
        assertNull(ShadowDialog.getLatestDialog());
        Screens.shoot(settings, "gate_size_unlocked");
    }

    /** A rewarded ad as the ads SDK would hand it over; keeps what the app gives it. */
    private static final class RewardAd extends RewardedAd {
        FullScreenContentCallback callback;
        /**
         * Kept so the test can grant the reward or leave it unearned.
         */
        OnUserEarnedRewardListener reward;

        @Override
        public String getAdUnitId() {
            return PREF_KEY;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener reward) {
            // Stores the listener without calling it, so the reward is earned only if the test
            // calls it.
            this.reward = reward;
        }
    }

    @Test
    public void loadedRewardAdUnlocksSizesOnlyWhenWatched() {
        ChartSettingsActivity settings = openSettings();
        VelberelApplication app = RoomHelper.getApplication(settings);
        // Closed before the reward: the ad is used up and the limit stays.
        RewardAd closed = new RewardAd();
        // Puts the fake ad into the application's ad cache under PREF_KEY, where the size gate
        // looks for it.
        new RewardAdLoadCallback(app, PREF_KEY).d(new Vc(closed));
        settings.findViewById(R.id.size_limit_text).performClick();
        Screens.settle();
        // Closing the ad without earning the reward keeps sizes locked and still empties the cache
        // entry.
        closed.callback.onAdDismissedFullScreenContent();
        Screens.settle();
        assertEquals(Boolean.TRUE, settings.getViewModel().locked.getValue());
        assertNull(StitchUtils.getAdCache(app).get(PREF_KEY));
        // Watched to the reward: the limit is lifted.
        RewardAd watched = new RewardAd();
        new RewardAdLoadCallback(app, PREF_KEY).d(new Vc(watched));
        settings.findViewById(R.id.size_limit_text).performClick();
        Screens.settle();
        // Earning the reward, with a null reward item, is what unlocks the sizes.
        watched.reward.onUserEarnedReward(null);
        Screens.waitFor(() -> Boolean.FALSE.equals(settings.getViewModel().locked.getValue()));
    }

    @Test
    public void j46PhotoImportOpensTheEditor() throws Exception {
        MainActivity main = start();
        File picture = new File(main.getCacheDir(), "picture.png");
        // Writes a small 40 by 30 red PNG to the cache directory to act as the picked photo.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        // The floating button opens a chooser dialog; its new-photo item starts the picker whose
        // result follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.item_new_photo).performClick();
        Screens.settle();
        ShadowDialog.reset();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Answers the picker with the file's URI, after which the main activity starts the photo
        // screen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ZalriNiaActivity photo = Robolectric.buildActivity(ZalriNiaActivity.class, intent).setup().get();
        // Waits until the photo screen has decoded the bitmap, since import needs it.
        Screens.waitFor(() -> photo.getViewModel().bitmapLive.d() != null);
        Screens.shoot(photo, "gate_photo");
        Toolbar toolbar = photo.findViewById(R.id.toolbar);
        // Import runs with no gate dialog, finishes the photo screen and starts the chart editor.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.importChart, 0));
        Screens.waitFor(photo::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ChartEditorActivity.class.getName(), started(photo));
    }
}
