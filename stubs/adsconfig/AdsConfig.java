// Stand-in for Google Mobile Ads internals: the ads configuration with its flag values.
package adsconfig;

import com.google.android.gms.internal.ads.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final FlagValues flags = new FlagValues();

    /** A flag's value is the one set for it, else its default. */
    public static final class FlagValues {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object get(Flag flag) {
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }

        public void set(Flag flag, Object value) {
            values.put(flag.key, value);
        }
    }
}
