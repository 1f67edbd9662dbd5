// Stand-in for Google Mobile Ads internals: a factory, a provider that builds its value from other providers.
package com.google.android.gms.internal.ads;

public interface jK extends rK {
}
