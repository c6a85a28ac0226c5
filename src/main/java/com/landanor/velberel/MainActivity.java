package com.landanor.velberel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.settings.SettingsActivity;

import app.ads.ConsentFormController;
import app.billing.AdLoadCallback;
import app.billing.MainActivityAction;
import app.billing.MainCallback;
import app.billing.Navigator;
import app.billing.RequestReviewCoroutineKt;
import app.billing.TabPagerAdapter;
import app.billing.UpgradeStatus;
import app.chart.ChartEntity;
import app.chart.render.ChartTaskFunction;
import app.charts.list.ChartHost;
import app.palette.PaletteListListener;
import app.provider.RoomHelper;
import app.ui.binding.ExtendedFabBinding;
import app.velberel.ui.ChartCallbacks;
import app.velberel.ui.ChartClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import launcher.ActivityResultLauncher;

/**
 * The start screen: a pager with the charts tab and the palettes tab, kept in step with the
 * bottom navigation, a FAB that creates a chart or a palette for the current tab, and the options
 * menu (settings, and the upgrade while not upgraded). It hosts the list fragments, which reach it
 * through their navigation interfaces, and the launchers of the editors and the picture picker.
 * Returning from an editor shows an interstitial to users who have not upgraded, once one has
 * loaded; the consent form and the review prompt are asked for at start.
 */
public final class MainActivity extends j.i_2 implements ChartHost, Navigator, PaletteListListener {
    /** Interstitial ad unit of the main screen. */
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public ExtendedFabBinding binding;
    /** The tab pager, looked up in the content view on first use. */
    public final Lazy viewPager = LazyKt.lazy(new ChartTaskFunction(5, this));
    /** Starts an editor for a result; coming back may show the interstitial (MainCallback kind 0). */
    public ActivityResultLauncher showEditorLauncher;
    /** Picks a picture for a new chart; the pick opens the photo import (MainCallback kind 1). */
    public ActivityResultLauncher pickPictureLauncher;
    /** The loaded interstitial (set by AdLoadCallback kind 0), or null. */
    public Q3.a_2 interstitialAd;
    /** The chart the menu sheet last asked to preview. */
    public ChartEntity previewChart;
    /** Previews previewChart, after the interstitial if one is ready. */
    public final InterstitialAction previewLauncher = new InterstitialAction(new MainActivityAction(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtendedFabBinding binding = (ExtendedFabBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.binding = binding;
        A(binding.toolbar);

        this.showEditorLauncher = m(new MainCallback(this, 0), new ActivityResultContracts.StartActivityForResult());
        this.pickPictureLauncher = m(new MainCallback(this, 1), new ActivityResultContracts.GetContent());

        ViewPager2 pager = (ViewPager2) this.viewPager.getValue();
        pager.setAdapter(new TabPagerAdapter(p(), u(), 0));
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Swiping selects the matching item, selecting an item shows its page.
        pager.registerOnPageChangeCallback(new ChartCallbacks(3, navigation));
        navigation.setOnItemSelectedListener(item -> {
            pager.setCurrentItem(item.getItemId() == R.id.palette ? 1 : 0);
            return true;
        });
        binding.fab.setOnClickListener(new ChartClickHandler(8, this));

        // The options menu follows the purchase state.
        MainActivityAction upgradeAction = new MainActivityAction(this, 0);
        RoomHelper.getInstance(this).upgradeState.e(this, status -> upgradeAction.invoke(status));

        prepareForNewItem();
        requestConsent();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RequestReviewCoroutineKt.requestReviewCoroutine(this, continuation));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem upgrade = menu.findItem(R.id.action_upgrade);
        if (upgrade != null) {
            upgrade.setVisible(!isUpgraded());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (id == R.id.action_upgrade) {
            startActivity(new Intent(this, UpgradeActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The editor launcher under the name the Kotlin callers read. */
    public final ActivityResultLauncher getShowEditorInterstitial() {
        return this.showEditorLauncher;
    }

    /** Opens the chart in the editor. */
    public final void editChart(ChartEntity chart) {
        prepareForNewItem();
        this.showEditorLauncher.launch(new Intent(this, ChartEditorActivity.class)
                .putExtra("com.landanor.velberel.editor.extra.CHART_ID", chart.id));
    }

    /** Before an editor opens: loads the interstitial shown on return, unless one is ready. */
    public final void prepareForNewItem() {
        if (this.interstitialAd == null && !isUpgraded()) {
            Q3.a_2.a(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new AdLoadCallback(0, this));
        }
    }

    private boolean isUpgraded() {
        return RoomHelper.getInstance(this).upgradeState.getValue() == UpgradeStatus.UPGRADED;
    }

    /** Asks for the consent status; the form is loaded (and shown if required) when one exists. */
    private void requestConsent() {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        new ConsentFormController(consentInformation, this);
                    }
                },
                formError -> {
                });
    }

    /**
     * Runs an action on this activity; a() first shows the ready interstitial (not to upgraded
     * users) and runs the action once it is closed.
     */
    public final class InterstitialAction {
        public final Function1 action;

        public InterstitialAction(Function1 action) {
            this.action = action;
        }

        public final void a() {
            Activity activity = MainActivity.this;
            Q3.a_2 ad = interstitialAd;
            if (ad == null || isUpgraded()) {
                action.invoke(activity);
                return;
            }
            interstitialAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    action.invoke(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    action.invoke(activity);
                }
            });
            ad.b(activity);
        }
    }
}
