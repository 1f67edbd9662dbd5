// Stand-in for Google Mobile Ads internals: a string flag (a) read with k; with no server config it keeps the value
// it was created with.
package com.google.android.gms.internal.ads;

public final class C8 {
    public static final C8 a = new C8("gads:billing_client_params", "");

    public final String key;
    public final Object value;

    public C8(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
