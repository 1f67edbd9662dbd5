// Stand-in for Play Billing's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface n_2 {
    void onPurchasesUpdated(i_2 billingResult, List purchases);
}
