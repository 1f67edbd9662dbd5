// Stand-in for Play Billing's acknowledge and consume parameters (b is the purchase token), an obfuscated class
// that also serves as a Play Core logger: b(...) logs information, c(...) errors, f(...) debug notes.
package com.android.billingclient.api;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public String b;

    public void b(String format, Object... args) {
        Log.i("PlayCore", String.format(Locale.US, format, args));
    }

    public void c(String format, Object... args) {
        Log.e("PlayCore", String.format(Locale.US, format, args));
    }

    public void f(String format, Object... args) {
        Log.d("PlayCore", String.format(Locale.US, format, args));
    }
}
