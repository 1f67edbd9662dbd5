/*
 * Holds a reference to the config source and does nothing else.
 */
package app.analytics;

public final class ConfigSync {
    public ConfigSource source;
}
