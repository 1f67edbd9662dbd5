package providers;

/** Supplies a value on request. */
public interface ValueProvider {
    /**
     * Called on every request; the lambdas in this code build a new value each time.
     */
    Object get();
}
