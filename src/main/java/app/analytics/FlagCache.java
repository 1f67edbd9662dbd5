/*
 * Resolves one flag's value in a fixed order. A non-null explicit value wins. With no FlagStore
 * instance, the default is returned. On the main thread, the last cached value is returned, or the
 * default if none is cached. On other threads, the cachedValue of every flag in Flags.all is
 * refreshed from its supplier, and then this flag's supplier is called directly.
 */
package app.analytics;

import common.FlagStore;
import java.util.List;
import threading.ThreadChecks;

public final class FlagCache
{
    public static final Object globalLock = new Object();
    public final Object instanceLock;
    /**
     * Written only by the refresh loop, under globalLock. It is read without locking by nothing
     * except the main-thread path.
     */
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final Object sourceValue;
    public final String flagName;
    public final ValueSupplier supplier;

    public FlagCache(String flagName, Object defaultValue, Object sourceValue, ValueSupplier supplier)
    {
        instanceLock = new Object();
        cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.sourceValue = sourceValue;
        this.supplier = supplier;
    }

    public final Object resolve(Object value)
    {
        synchronized (instanceLock)
        {
        }

        if (value != null)
        {
            return value;
        }

        if (FlagStore.instance == null)
        {
            return defaultValue;
        }

        synchronized (globalLock)
        {
            if (ThreadChecks.isMainThread())
            {
                // Main-thread callers never call a supplier and only see what an earlier
                // worker-thread call stored.
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        // Refresh the cached value of every registered flag.
        try
        {
            for (FlagCache flag : (List<FlagCache>) Flags.all)
            {
                if (ThreadChecks.isMainThread())
                {
                    // This throw is outside the SecurityException catch, so it reaches the caller.
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object rawValue = null;
                try
                {
                    // A flag with no supplier, or whose supplier throws IllegalStateException,
                    // gets a null cachedValue. Later main-thread reads of that flag then yield its
                    // default.
                    if (flag.supplier != null)
                    {
                        rawValue = flag.supplier.getValue();
                    }
                }
                catch (IllegalStateException ex)
                {
                }

                synchronized (globalLock)
                {
                    flag.cachedValue = rawValue;
                }
            }
        }
        catch (SecurityException ignored)
        {
        }

        if (supplier == null)
        {
            return defaultValue;
        }

        try
        {
            // Returns the fresh supplier result, not cachedValue. A null result is returned as
            // null, not replaced by the default.
            return supplier.getValue();
        }
        catch (SecurityException ex)
        {
            return defaultValue;
        }
        catch (IllegalStateException ex)
        {
            return defaultValue;
        }
    }

}
