// Stand-in for Play Billing's SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface p_2 {
    void onSkuDetailsResponse(i_2 billingResult, List skuDetails);
}
