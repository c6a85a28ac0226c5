package com.landanor.velberel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.billing.UpgradeStatus;
import app.provider.RoomHelper;

import com.android.billingclient.api.BillingResult;

import java.lang.reflect.Field;
import java.util.Set;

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
     * the products declared bought. Clear it in @After.
     */
    @SuppressWarnings("unchecked")
    public static Set<String> ownedProducts() throws ReflectiveOperationException {
        Field owned = Class.forName("com.android.billingclient.api.StandInStore").getDeclaredField("ownedProducts");
        owned.setAccessible(true);
        return (Set<String>) owned.get(null);
    }

    /**
     * Makes the user upgraded: the store reports the ad-free upgrade as bought, and this waits
     * until the billing manager says UPGRADED.
     */
    public static void upgrade(Context context) throws ReflectiveOperationException {
        ownedProducts().add("adfree_upgrade");
        RoomHelper.billingManager(context).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        Screens.waitFor(() -> RoomHelper.billingManager(context).upgradeStatus.d() == UpgradeStatus.UPGRADED);
    }
}
