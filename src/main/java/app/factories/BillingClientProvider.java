/*
 * Each g() call returns a new a_2 whose b field holds the String cast from the value of C8.a.k().
 */
package app.factories;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.jK;

public final class BillingClientProvider implements jK {
    @Override
    public final Object g() {
        a_2 params = new a_2();
        params.b = (String) C8.a.k();
        return params;
    }
}
