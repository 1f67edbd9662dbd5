// Stand-in for Google Mobile Ads' InitializationStatus; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
