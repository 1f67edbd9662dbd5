/*
 * Keeps cache entries in a thread-safe map; clear hands the work to an executor instead of doing
 * it on the calling thread.
 */
package cache;

import app.analytics.QueuedTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CacheHolder {
    public final Map entries = new ConcurrentHashMap();

    /** Empties the cache on the given executor. */
    public void clear(Executor executor) {
        executor.execute(new QueuedTask(this, null, 24));
    }
}
