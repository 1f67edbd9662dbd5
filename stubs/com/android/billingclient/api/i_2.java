// Stand-in for Play Billing: the billing result under the obfuscated name the listeners use.
package com.android.billingclient.api;

public final class i_2 extends BillingResult {
    public i_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
