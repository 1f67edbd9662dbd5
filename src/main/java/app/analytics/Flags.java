/*
 * Declares measurement flags, each backed by the flag store with a default, and registers every
 * one in a shared list.
 */
package app.analytics;

import common.FlagStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement flags; each reads its value from the flag store, falling back to its default.
 */
public final class Flags {
    /**
     * Must be declared before the flags: static fields initialize in textual order, so a later
     * declaration would leave this null when flag() adds to it.
     */
    public static final List all = new ArrayList();

    public static final FlagCache deferSessionUpdate = flag("measurement.consent.defer_session_update", false);
    public static final FlagCache recordComparison = flag("measurement.consent.compare_records", true);
    public static final FlagCache getSessionIdEnabled = flag("measurement.session_id.enabled", true);
    public static final FlagCache dmaConsentToService = flag("measurement.dma_consent.service", true);
    public static final FlagCache triggerUriTracking = flag("measurement.trigger_uri.tracking", true);
    public static final FlagCache RESET_ON_NEW_SESSION = flag("measurement.session.reset_on_new", false);

    private static FlagCache flag(String name, boolean defaultValue) {
        // The default is passed twice, and the supplier reads the flag store under the same name
        // with that default.
        FlagCache flag = new FlagCache(name, defaultValue, defaultValue, () -> FlagStore.read(name, defaultValue));
        all.add(flag);
        return flag;
    }
}
