/*
 * Captures the arguments of one dispatchEvent call so that the call can run later as a Runnable.
 * run forwards every field unchanged.
 */
package app.analytics;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable
{
    public final String eventName;
    public final boolean fromFuture;
    public final String origin;
    public final AppMeasurementService owner;
    /**
     * The only constructor sets this to null, so every dispatch from this class passes a null
     * referrer.
     */
    public final String referrer;
    public final boolean internal;
    public final long timestamp;
    public final Bundle params;
    public final boolean sensitive;

    public EventDispatchTask(AppMeasurementService owner, String eventName, String origin, long timestamp, Bundle params, boolean sensitive, boolean internal, boolean fromFuture)
    {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.sensitive = sensitive;
        this.internal = internal;
        this.fromFuture = fromFuture;
        referrer = null;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // The argument order here must match dispatchEvent's parameter list. Several of these are
        // adjacent booleans, and the compiler would not catch a swap.
        owner.dispatchEvent(eventName, origin, timestamp, params, sensitive, internal, fromFuture, referrer);
    }
}
