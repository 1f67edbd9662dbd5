// Stand-in for a Google Mobile Ads overlay event: a is its code, b the overlay session id (the SDK is not served).
package com.google.android.gms.internal.ads;

public class dz {
    public final int a;
    public final String b;

    public dz(int code, String sessionId) {
        this.a = code;
        this.b = sessionId;
    }
}
