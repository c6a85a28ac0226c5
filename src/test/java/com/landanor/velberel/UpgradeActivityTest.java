package com.landanor.velberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.billing.UpgradeStatus;
import app.provider.RoomHelper;

/** The ad-free upgrade screen and the purchase status it follows (BillingManager). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeActivityTest {
    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** Start screen -> options menu "Upgrade" -> the upgrade screen. */
    private static UpgradeActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_upgrade)));
        Intent intent = shadowOf(main).getNextStartedActivity();
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        Screens.settle();
        return upgrade;
    }

    /** Runs the manager's status rule on what the store reported. */
    private static void handle(BillingManager billing, List<Purchase> purchases) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BillingManager.handlePurchases(billing, purchases, continuation));
        Screens.settle();
    }

    private static String stored(BillingManager billing) {
        return billing.getApplication().getSharedPreferences("velberel", 0).getString("localPurchaseState", null);
    }

    @Test
    public void j44UpgradeScreenStartsThePurchaseAndStaysUnpaid() throws Exception {
        UpgradeActivity upgrade = openFromMain();
        Screens.shoot(upgrade, "upgrade");
        assertTrue(Screens.texts(upgrade).contains(upgrade.getString(R.string.upgrade_title)));
        // The product lookup has answered (no product offered here): the button is enabled.
        Button button = upgrade.findViewById(R.id.btn_upgrade);
        assertTrue(button.isEnabled());
        button.performClick();
        Screens.settle();
        // The purchase flow cannot start: the error toast shows and the user stays unpaid.
        assertEquals(upgrade.getString(R.string.upgrade_error), ShadowToast.getTextOfLatestToast());
        assertEquals(UpgradeStatus.FREE, RoomHelper.billingManager(upgrade).upgradeStatus.d());
        assertFalse(upgrade.isFinishing());
        // The toolbar's back arrow closes the screen.
        Screens.toolbarBack(upgrade).performClick();
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void pendingPurchaseShowsProgress() throws Exception {
        UpgradeActivity upgrade = openFromMain();
        BillingManager billing = RoomHelper.billingManager(upgrade);
        handle(billing, List.of(TestApp.purchase(4, true)));
        assertEquals(UpgradeStatus.PENDING, billing.upgradeStatus.d());
        assertEquals("PENDING", stored(billing));
        // The progress stub has been replaced by its progress bar; the button is off.
        assertNull(upgrade.findViewById(R.id.v_progress));
        ViewGroup content = (ViewGroup) upgrade.findViewById(R.id.btn_upgrade).getParent();
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ProgressBar);
        assertFalse(upgrade.findViewById(R.id.btn_upgrade).isEnabled());
        assertFalse(upgrade.isFinishing());
        Screens.shoot(upgrade, "upgrade_pending");
    }

    @Test
    public void purchaseStatusRules() throws Exception {
        UpgradeActivity upgrade = openFromMain();
        BillingManager billing = RoomHelper.billingManager(upgrade);
        // Bought: the status is kept and the upgrade screen closes.
        handle(billing, List.of(TestApp.purchase(0, true)));
        assertEquals(UpgradeStatus.UPGRADED, billing.upgradeStatus.d());
        assertEquals("UPGRADED", stored(billing));
        assertTrue(upgrade.isFinishing());
        // An unacknowledged purchase is acknowledged and the store asked again (it owns nothing here).
        handle(billing, List.of(TestApp.purchase(0, false)));
        assertEquals(UpgradeStatus.FREE, billing.upgradeStatus.d());
        // Only the ad-free product counts.
        handle(billing, List.of(TestApp.purchase(0, true)));
        handle(billing, List.of(new Purchase("{\"productId\":\"other\",\"purchaseState\":0}", "")));
        assertEquals(UpgradeStatus.FREE, billing.upgradeStatus.d());
        assertEquals("FREE", stored(billing));
        // The stored status is what the next start begins with.
        handle(billing, List.of(TestApp.purchase(0, true)));
        assertEquals(UpgradeStatus.UPGRADED, new BillingManager(billing.getApplication()).upgradeStatus.d());
    }
}
