package app.listeners;

/** Hands one notification to a held listener. */
public interface ListenerNotifier {
    /**
     * Typed as Object, so any listener type can be handed in.
     */
    void notifyListener(Object listener);
}
