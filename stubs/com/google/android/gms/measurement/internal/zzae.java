// Stand-in for a Play services measurement parcel that the service interface names.
package com.google.android.gms.measurement.internal;

public final class zzae {
}
