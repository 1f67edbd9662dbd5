// Stand-in for Google Mobile Ads' MediationBannerAdConfiguration; a DispatchHolder (kind 11) keeps it and
// nothing reads it.
package com.google.android.gms.ads.mediation;

public final class MediationBannerAdConfiguration {
}
