/*
 * Sends product requests to the static billingClient: queryProducts passes the fixed ids
 * help_no_ads and help_100, with type "inapp", to billingClient.d. launchPurchase puts the cached
 * SkuDetails for a name into builder objects and passes the result to billingClient.e. Any
 * exception in launchPurchase, a missing cache entry included, ends in a short
 * purchase_unavailable toast.
 */
package app.billing;

import app.ads.SwitchHandler;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.o_2;
import com.melrerex.code.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class BillingHelper {
    /**
     * launchPurchase reads this map with a String key and casts the value to SkuDetails; an absent
     * key yields null, which requireNonNull turns into the caught exception.
     */
    public static final HashMap skuDetailsCache = new HashMap<>();

    public static SwitchHandler purchaseListener;
    /**
     * Must be assigned before queryProducts runs, since that method uses it outside any try and a
     * null here throws NullPointerException to its caller.
     */
    public static c_2 billingClient;

    public static void queryProducts() {
        ArrayList<String> skuList;
        c_2 billingClient;

        skuList = new ArrayList<>();
        skuList.add("help_no_ads");
        skuList.add("help_100");

        skuList = new ArrayList<>(skuList);
        billingClient = BillingHelper.billingClient;

        o_2 params = new o_2();
        params.a = "inapp";

        params.b = skuList;
        billingClient.d(params, new SwitchHandler(0));
    }

    public static void launchPurchase(Activity activity, String skuName) {
        try {
            e_2 builder;
            f_2 updateParams;
            g_2 flowParams;
            SkuDetails details;
            ArrayList<SkuDetails> mutablelist;

            builder = new e_2();

            updateParams = new f_2();
            updateParams.b = true;

            builder.g = updateParams;

            details = (SkuDetails)BillingHelper.skuDetailsCache.get(skuName);
            Objects.requireNonNull(details);

            mutablelist = new ArrayList<>();
            mutablelist.add(details);

            builder.f = mutablelist;

            flowParams = builder.b();
            // Calling getClass on the returned object makes a null result throw, and the catch
            // then shows the toast.
            BillingHelper.billingClient.e(activity, flowParams).getClass();
        }
        catch (Exception exception) {
            Toast.makeText(activity, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
