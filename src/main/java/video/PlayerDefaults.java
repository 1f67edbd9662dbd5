package video;

import providers.ValueProvider;

/** Provides the player factory. */
public final class PlayerDefaults {
    /**
     * Each get makes a new PlayerFactory; nothing is shared between calls.
     */
    public static final ValueProvider INSTANCE = () -> new PlayerFactory();
}
