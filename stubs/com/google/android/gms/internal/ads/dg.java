// Stand-in for a Google Mobile Ads internal callback taking a code, two strings and a flag.
package com.google.android.gms.internal.ads;

public interface dg {
    void g(int code, String first, String second, boolean flag);
}
