package parsing;

/** Receives the errors met while reading template JSON. */
public interface ErrorLogger {
    /**
     * Takes the exception itself, so its cause and stack trace stay available.
     */
    void logError(Exception e);
}
