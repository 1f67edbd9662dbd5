// Stand-in for a Play services measurement feature-flag set.
package com.google.android.gms.internal.measurement;

public final class O4_2 {
}
