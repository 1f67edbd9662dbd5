/*
 * An unchecked exception that carries a message and its underlying cause.
 */
package app.locking;

public final class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
