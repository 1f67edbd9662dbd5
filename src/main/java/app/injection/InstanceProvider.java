/*
 * Wraps a fixed object and returns that same reference from every get() call.
 */
package app.injection;

import providers.ValueProvider;
import app.lazy.Lazy;

public final class InstanceProvider implements ValueProvider, Lazy {
    /**
     * EMPTY uses the constructor directly, skipping the null check in of, so its get() returns
     * null.
     */
    public static final InstanceProvider EMPTY = new InstanceProvider(null /* instance */);
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
