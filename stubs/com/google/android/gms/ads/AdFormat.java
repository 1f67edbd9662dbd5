// Stand-in for Google Mobile Ads' AdFormat (the format a query info is generated for).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
