// Stand-in for Google Mobile Ads internals: a provider of one value (g gives it).
package com.google.android.gms.internal.ads;

public interface rK {
    Object g();
}
