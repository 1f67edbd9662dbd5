// Stand-in for Play Billing's internal helper: f logs a warning, c reads a billing result from a result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.i_2;

public final class r_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static i_2 c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new i_2(6, "An internal error occurred.");
        }
        return new i_2(intent.getIntExtra("RESPONSE_CODE", 6), String.valueOf(intent.getStringExtra("DEBUG_MESSAGE")));
    }
}
