// Stand-in for a Google Mobile Ads internal listener registrar (the SDK is not served).
package com.google.android.gms.internal.ads;

public interface LB {
    void n(B3_2 listener);
}
