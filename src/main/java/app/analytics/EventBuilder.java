package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbd;

/** Builds the event parcel from a name and its parameters. */
public final class EventBuilder {
    /** The parameters are copied, so later changes to the caller's bundle don't reach the event. */
    public zzbd buildEvent(String name, Bundle params, String origin, long timestamp, boolean internal) {
        // internal is not consulted; null params become an empty bundle.
        return new zzbd(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
