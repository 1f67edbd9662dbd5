package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * A consent record: granted or denied per consent type (unset counts as granted) and the
 * source that set it, where a lower source number takes precedence.
 */
public final class EventRecord {
    public final EnumMap<ConsentType, Boolean> values;
    public final int source;

    public EventRecord(EnumMap<ConsentType, Boolean> values, int source) {
        this.values = values;
        this.source = source;
    }

    /** Reads "granted" or "denied" under each type's key. */
    public static EventRecord fromBundle(Bundle bundle, int source) {
        EnumMap<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            String value = bundle.getString(type.key);
            // Any other value, or a missing key, leaves the type unset, and isGranted reads unset
            // as granted.
            if ("granted".equals(value) || "denied".equals(value)) {
                values.put(type, "granted".equals(value));
            }
        }
        return new EventRecord(values, source);
    }

    /** A consent string's character: '+' policy, '0' denied, '1' granted, anything else uninitialized. */
    public static StateCode forCode(char code) {
        return code == '+' ? StateCode.POLICY : code == '0' ? StateCode.DENIED : code == '1' ? StateCode.GRANTED
                : StateCode.UNINITIALIZED;
    }

    public boolean isGranted(ConsentType type) {
        Boolean value = values.get(type);
        return value == null || value;
    }

    /** This record's values over the older record's. */
    public EventRecord over(EventRecord older) {
        // Built on a copy of the older map, so neither record's map changes; the result takes this
        // record's source.
        EnumMap<ConsentType, Boolean> merged = new EnumMap<>(older.values);
        merged.putAll(values);
        return new EventRecord(merged, source);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (ConsentType type : values.keySet()) {
            // Only types that are set are written; unset types have no key.
            bundle.putString(type.key, values.get(type) ? "granted" : "denied");
        }
        return bundle;
    }

    /** Written as the source, a colon, then one of 1, 0 or - per type. */
    public String serialize() {
        // E.g. source 30 with ad storage granted and analytics storage unset gives "30:1-".
        StringBuilder text = new StringBuilder().append(source).append(':');
        for (ConsentType type : ConsentType.values()) {
            Boolean value = values.get(type);
            text.append(value == null ? '-' : value ? '1' : '0');
        }
        return text.toString();
    }

    public static EventRecord parse(String text) {
        EnumMap<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
        if (text == null) {
            // No stored string gives an empty record with source 100, which any proposed source of
            // 100 or lower overrides.
            return new EventRecord(values, 100);
        }
        int colon = text.indexOf(':');
        ConsentType[] types = ConsentType.values();
        // Stops at whichever runs out first, types or characters; types with no character stay
        // unset.
        for (int i = 0; i < types.length && colon + 1 + i < text.length(); i++) {
            char c = text.charAt(colon + 1 + i);
            if (c != '-') {
                // Any character other than '1' or '-' reads as denied.
                values.put(types[i], c == '1');
            }
        }
        // Text with no colon or a non-numeric prefix throws here.
        return new EventRecord(values, Integer.parseInt(text.substring(0, colon)));
    }
}
