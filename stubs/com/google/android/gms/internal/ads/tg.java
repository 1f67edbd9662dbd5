// Stand-in for Google Mobile Ads internals: the provider of the SDK version it was given.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class tg implements rK {
    private final VersionInfoParcel version;

    public tg(VersionInfoParcel version) {
        this.version = version;
    }

    @Override
    public Object g() {
        return version;
    }
}
