package state;

import statecache.TemporaryStateCache;
import providers.ValueProvider;

/** Provides a fresh temporary state cache. */
public final class TransitionDefaults {
    /**
     * Each get makes a new cache, so no two callers share one.
     */
    public static final ValueProvider INSTANCE = () -> new TemporaryStateCache();
}
