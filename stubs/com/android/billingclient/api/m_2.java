// Stand-in for Play Billing's PurchasesResponseListener (query of owned purchases).
package com.android.billingclient.api;

import java.util.List;

public interface m_2 {
    void onQueryPurchasesResponse(i_2 billingResult, List purchases);
}
