/*
 * Holds events in memory while they wait for upload, and drops any older than sixty days when
 * cleaned up.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzbd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The events waiting for upload.
 */
public final class EventStore extends BaseComponent {
    /**
     * Sixty days in milliseconds: 60 × 24 × 3,600,000 = 5,184,000,000, computed in long.
     */
    public static final long MAX_AGE = 60L * 24 * 3600000L;

    public final List<zzbd> events = new ArrayList<>();

    public EventStore(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    /** Drops events older than the retention period. */
    public void cleanUp() {
        long oldest = owner.clock.currentTimeMillis() - MAX_AGE;
        // Removing through the iterator avoids a ConcurrentModificationException from the loop.
        for (Iterator<zzbd> it = events.iterator(); it.hasNext(); ) {
            // Only strictly older events go; one stamped exactly at the cutoff stays.
            if (it.next().timestamp < oldest) {
                it.remove();
            }
        }
    }
}
