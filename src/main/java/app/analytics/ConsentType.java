/*
 * Consent types: key is the bundle key, and declaration order fixes each type's position in a
 * serialized record.
 */
package app.analytics;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
