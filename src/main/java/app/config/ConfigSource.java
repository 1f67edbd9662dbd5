package app.config;

import app.analytics.ResponseDispatcher;

/**
 * A source of configuration values kept by a holder; it is handed the responses of its fetches.
 */
public interface ConfigSource extends ResponseDispatcher {
}
