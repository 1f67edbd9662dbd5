/*
 * Each flag's value comes from resolving its cache with null; the app id is never consulted.
 */
package app.analytics;

/**
 * Reads boolean measurement flags.
 */
public final class Config {
    public boolean isEnabled(String appId, FlagCache flag) {
        return ((Boolean) flag.resolve(null)).booleanValue();
    }

    public boolean getBoolean(String appId, FlagCache flag) {
        return isEnabled(appId, flag);
    }
}
