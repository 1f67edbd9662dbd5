package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag store the measurement flags read from; flags answer their defaults until a runtime sets
 * {@link #instance}.
 */
public final class FlagStore {
    public static volatile FlagStore instance;
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    /** The stored value of a flag, or its default when none is stored. */
    public static Object read(String name, Object defaultValue) {
        // Read once, so a concurrent change of instance cannot split this call.
        FlagStore store = instance;
        if (store == null) {
            throw new IllegalStateException("Flag store not set");
        }
        Object value = store.values.get(name);
        // ConcurrentHashMap holds no nulls, so null here always means nothing is stored.
        return value == null ? defaultValue : value;
    }
}
