package registry;

import java.util.Collection;
import java.util.HashSet;

/**
 * Holds state listeners; callers lock the registry while they read the set.
 */
public class ListenerRegistry {
    /**
     * A plain HashSet: iterate it only while synchronized on this registry, as register and
     * unregister are.
     */
    public final Collection listeners = new HashSet();

    public synchronized void register(StateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(StateListener listener) {
        listeners.remove(listener);
    }
}
