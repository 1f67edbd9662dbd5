/*
 * Parses a stored DMA consent string, keeping the whole text and its leading number as the source.
 */
package app.analytics;

/**
 * DMA consent as stored: "source;flags", e.g. "20;1;0".
 */
public final class DmaConsentSettings {
    public final Integer source;
    public final String serialized;

    public DmaConsentSettings(Integer source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static DmaConsentSettings parse(String serialized) {
        // Null or empty input leaves both fields null.
        if (serialized == null || serialized.isEmpty()) {
            return new DmaConsentSettings(null, null);
        }
        // The source is the text before the first semicolon, or all of it when there is none, so
        // "20;1;0" gives 20.
        int end = serialized.indexOf(';');
        try {
            return new DmaConsentSettings(Integer.valueOf(end < 0 ? serialized : serialized.substring(0, end)), serialized);
        } catch (NumberFormatException e) {
            return new DmaConsentSettings(null, serialized);
        }
    }

    @Override
    public String toString() {
        return serialized;
    }
}
