package sources;

/** A source of bytes handed to LocationResultRunnable's kind 28. */
public interface SourceHandle {
    /** The source as kind 28 holds it; it must not be null. */
    static Object wrap(SourceHandle source) {
        // The not-null check runs here, before the source is handed on.
        return util.Checks.checkNotNull(source, "source");
    }
}
