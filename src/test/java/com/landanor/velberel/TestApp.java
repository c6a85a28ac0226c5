package com.landanor.velberel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.billing.UpgradeStatus;
import app.provider.RoomHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Field;
import java.util.List;

/** Test helper: state that outlives one test's Application inside the Robolectric sandbox. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Forgets the Application that AndroidViewModelFactory keeps statically, so the view models
     * of this test reach this test's Application (and its database), not the first test's.
     * Call it in @Before.
     */
    public static void reset() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The billing stand-in's test hook (stubs/com/android/billingclient/api/StandInStore.java):
     * the purchases the store reports, empty unless a test adds one. Clear it in @After.
     */
    @SuppressWarnings("unchecked")
    public static List<Purchase> purchases() throws ReflectiveOperationException {
        Field purchases = Class.forName("com.android.billingclient.api.StandInStore").getDeclaredField("purchases");
        purchases.setAccessible(true);
        return (List<Purchase>) purchases.get(null);
    }

    /** An ad-free upgrade purchase as the store reports it (purchaseState 4 = pending). */
    public static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"adfree_upgrade\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":" + acknowledged + "}", "");
    }

    /** Makes the store report the ad-free upgrade as bought and acknowledged. */
    public static void buyUpgrade() throws Exception {
        purchases().add(purchase(0, true));
    }

    /**
     * Makes the user upgraded: the store reports the ad-free upgrade as bought, and this waits
     * until the billing manager says UPGRADED.
     */
    public static void upgrade(Context context) throws Exception {
        buyUpgrade();
        RoomHelper.billingManager(context).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        Screens.waitFor(() -> RoomHelper.billingManager(context).upgradeStatus.d() == UpgradeStatus.UPGRADED);
    }
}
