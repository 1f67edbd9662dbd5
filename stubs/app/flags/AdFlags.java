// Stand-in for Google Mobile Ads internal flag store (the SDK is not served): each flag reads its
// default until a value is set.
package app.flags;

import java.util.HashMap;
import java.util.Map;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public static final class Flag {
        public final String key;
        public final Object defaultValue;

        public Flag(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static final class FlagReader {
        public final Map<Flag, Object> values = new HashMap<>();

        public Object get(Flag flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }

    public final FlagReader flagReader = new FlagReader();
}
