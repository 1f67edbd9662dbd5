package results;

/** Told the result of a launched activity or call. */
public interface ResultCallback {
    /**
     * The result arrives as Object; the receiver casts it as needed.
     */
    void onResult(Object result);
}
