/*
 * Memoizes another ValueProvider. The first get() runs the factory under a lock, stores the result
 * and drops the factory. Later calls return the stored value without locking.
 */
package app.injection;

import providers.ValueProvider;
import app.lazy.Lazy;

public final class CachedProvider implements ValueProvider, Lazy {
    /**
     * This sentinel means nothing is stored yet. A null result still counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider factory;
    public volatile Object instance = UNINITIALIZED;
public CachedProvider(ValueProvider factory){
    this.factory = factory;
}
/**
 * An existing CachedProvider is returned as is, so nothing is wrapped twice.
 */
public static ValueProvider wrapProvider(ValueProvider delegate){
    if (delegate instanceof CachedProvider){
        return delegate;
    }
    return new CachedProvider(delegate);
}
@Override
    public final Object get(){
    Object instance = this.instance;
    if (instance == UNINITIALIZED) {
        synchronized(this) {
            instance = this.instance;
            if(instance == UNINITIALIZED) {
                instance = factory.get();
                // The lock is reentrant, so the factory may already have called get() here and
                // stored a value. The same value is kept; a different one throws.
                Object currinstance = this.instance;
                if (currinstance != UNINITIALIZED && currinstance != instance) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning"
                            + " different results: " + currinstance + " & " + instance + ". This is"
                            + " likely due to a circular dependency.");
                }
                this.instance = instance;
                factory = null;
            }
        }
        return instance;
    }

    return instance;
}
}
