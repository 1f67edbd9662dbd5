// Stand-in for Play Billing's ProxyBillingActivityV2: w receives the result of its external offer dialog.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver w;
}
