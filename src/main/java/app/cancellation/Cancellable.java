/*
 * Declares a single cancel operation, with no arguments and no result.
 */
package app.cancellation;

public interface Cancellable {
    void cancel();
}
