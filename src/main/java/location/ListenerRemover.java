package location;

/** Removes a listener registration once the service releases it. */
public interface ListenerRemover {
    /**
     * Takes no arguments: the remover already knows the one registration it undoes.
     */
    void remove();
}
