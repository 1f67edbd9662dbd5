/*
 * Settings map that puts its defaults in lazily, on the first query. defaultsApplied.getAndSet
 * makes that happen once, so a value stored before the first query is overwritten by the default
 * false. A missing or non-Boolean value also reads as false.
 */
package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateSettings {
    public final HashMap<String, Object> values = new HashMap<>();
    public final AtomicBoolean defaultsApplied = new AtomicBoolean(false);

    public final synchronized void applyDefaults() {
        values.put("assetOnlyUpdates", Boolean.FALSE);
    }

    public final synchronized boolean isAssetOnlyUpdates() {
        if (!defaultsApplied.getAndSet(true)) {
            applyDefaults();
        }
        Object value = values.get("assetOnlyUpdates");
        if (!(value instanceof Boolean)) {
            return false;
        }
        return (Boolean) value;
    }
}
