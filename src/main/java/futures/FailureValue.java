/*
 * Wraps a failure so that a future can store it apart from results.
 */
package futures;

public final class FailureValue {
    public final Throwable cause;

    public FailureValue(Throwable cause) {
        this.cause = cause;
    }
}
