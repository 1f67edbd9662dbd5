package dispatch;

import providers.ValueProvider;

/** Provides the error collectors every binder shares. */
public final class DispatchDefaults {
    /**
     * Each call makes a new ActionBinder with no inputs.
     */
    public static final ValueProvider INSTANCE = () -> new ActionBinder();
}
