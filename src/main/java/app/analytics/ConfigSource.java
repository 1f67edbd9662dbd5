package app.analytics;

/**
 * Where the upload side's server configuration comes from.
 */
public final class ConfigSource {
}
