package app.lazy;

/** A value made on first request and kept. */
public interface Lazy {
    /**
     * Each call returns the object made on the first one.
     */
    Object get();
}
