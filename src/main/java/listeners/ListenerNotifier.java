package listeners;

/**
 * Hands one event to a listener given as Object.
 */
public interface ListenerNotifier {
    /**
     * listener arrives as Object; implementations cast it to the type they notify.
     */
    void notifyListener(Object listener);
}
