// Stand-in for a Google Mobile Ads internal ad listener.
package com.google.android.gms.internal.ads;

public interface Kf {
    void n0();
}
