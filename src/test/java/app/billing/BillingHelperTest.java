/*
 * Drives MainActivity's billing flow under Robolectric against the c_2 billing client, idling the
 * main looper after each step so posted callbacks have run before the asserts. The purchase list,
 * the product-detail cache and the ads flag are statics, so each test resets them before building
 * the activity. The tests cover the product query at start-up, a purchase that ends unpaid, a
 * product missing from the cache, acknowledging and unlocking a bought no-ads product across
 * recreation, and a pending purchase.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Cleared before setup(), because the activity's start-up query fills the cache that
        // startQueriesBothProducts inspects.
        c_2.owned.clear();
        BillingHelper.skuDetailsCache.clear();
        MainActivity.adsDisabled = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fakes a tap by passing a bare View with the given id to the activity's click handler, then
     * drains the looper.
     */
    private void click(int id) {
        View button = new View(activity);
        button.setId(id);
        activity.OnClickFragment(button);
        idle();
    }

    @Test
    public void startQueriesBothProducts() {
        assertEquals(new HashSet<>(Arrays.asList("help_100", "help_no_ads")), BillingHelper.skuDetailsCache.keySet());
    }

    @Test
    public void buyingEndsUnpaidAndAnUncachedProductShowsTheToast() {
        click(R.id.button_hlp100);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(c_2.owned.isEmpty());
        assertFalse(MainActivity.adsDisabled);

        // Without cached details for help_no_ads, the no-ads button shows the purchase_unavailable
        // toast.
        BillingHelper.skuDetailsCache.remove("help_no_ads");
        click(R.id.button_hlpNAds);
        assertEquals(activity.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoughtNoAdsIsAcknowledgedAndUnlocksAcrossARotationAndABoughtHelpIsConsumed() throws Exception {
        c_2 client = BillingHelper.billingClient;
        Purchase noAds = c_2.putPurchase(client, "help_no_ads", 0);
        // The help_100 purchase is not left in owned; only the no-ads purchase is.
        c_2.putPurchase(client, "help_100", 0);
        idle();
        assertTrue(noAds.c.getBoolean("acknowledged"));
        assertEquals(Collections.singletonList(noAds), c_2.owned);
        assertTrue(MainActivity.adsDisabled);

        // A rotation builds a new client, whose set-up query finds the store's purchase.
        MainActivity.adsDisabled = false;
        controller.recreate();
        idle();
        assertNotSame(client, BillingHelper.billingClient);
        assertTrue(MainActivity.adsDisabled);
    }

    @Test
    public void aPendingPurchaseIsNeitherAcknowledgedNorUnlocking() throws Exception {
        // Put with state 4 instead of 0, this purchase stays unacknowledged and leaves the ads
        // flag off.
        Purchase pending = c_2.putPurchase(BillingHelper.billingClient, "help_no_ads", 4);
        idle();
        assertFalse(pending.c.getBoolean("acknowledged"));
        assertFalse(MainActivity.adsDisabled);
    }
}
