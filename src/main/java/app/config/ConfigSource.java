package app.config;

/**
 * A source of configuration values kept by a holder.
 */
public interface ConfigSource {
}
