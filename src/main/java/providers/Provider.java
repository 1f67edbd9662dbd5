package providers;

/** Makes or hands out one component. */
public interface Provider {
    /**
     * Each call may make a new object or hand out the same one.
     */
    Object provide();
}
