// Stand-in for Google Mobile Ads' VersionInfoParcel (the SDK version of an ad request); passed on, never read.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
}
