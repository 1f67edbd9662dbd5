/*
 * A callback taking an Exception. ListenerDispatcher holds one in mode 1.
 */
package app.tasks;

public interface FailureListener {
    void onFailure (Exception e);
}
