/*
 * Holds the creation time and state flags for one start. Every instance tests one process-wide
 * coldAvailable flag with compare-and-set to choose its Cold or Cool label. lastSeen begins at -1,
 * loaded at false and active at true.
 */
package app.view.binding;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ColdStartTracker {
    public static final AtomicBoolean coldAvailable = new AtomicBoolean(true);
    public static final AtomicBoolean coolAvailable = new AtomicBoolean(true);
    public final long createdAt;
    public long lastSeen;
    public final AtomicBoolean loaded;
    public final String temperature;
    public final AtomicBoolean active;

    public ColdStartTracker(long createdAt) {
        this.createdAt = createdAt;
        this.lastSeen = -1L;
        this.loaded = new AtomicBoolean(false);
        // Only the first tracker created in the process reports a cold start.
        this.temperature = coldAvailable.compareAndSet(true, false) ? "Cold" : "Cool";
        this.active = new AtomicBoolean(true);
    }
}
