// Stand-in for Play services: the connection info a bound service reports (the features it offers).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class zzk {
    public final Feature[] c;

    public zzk(Feature[] c) {
        this.c = c;
    }
}
