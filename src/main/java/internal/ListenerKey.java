/*
 * Keys a listener by object identity plus a type name. Two equal but distinct listener objects
 * therefore give different keys.
 */
package internal;

/** Names one registered listener: the listener object itself and its type. */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerKey && listener == ((ListenerKey) other).listener
                && type.equals(((ListenerKey) other).type);
    }

    @Override
    public int hashCode() {
        // The identity hash matches the == comparison that equals uses.
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
