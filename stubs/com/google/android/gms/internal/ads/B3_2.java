// Stand-in for a Google Mobile Ads internal listener type (the SDK is not served).
package com.google.android.gms.internal.ads;

public interface B3_2 {
}
