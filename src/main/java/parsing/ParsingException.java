package parsing;

/** A template field that is missing, of the wrong type or fails its validator. */
public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure, such as a converter's exception, as the cause.
     */
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
