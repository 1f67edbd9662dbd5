// Stand-in for Play Billing: the client type that the setup listener casts its target to before c_2.
package com.android.billingclient.api;

public abstract class b_2 extends BillingClient {
}
