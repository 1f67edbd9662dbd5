/*
 * A callback taking a result Object. ListenerDispatcher holds one in mode 2.
 */
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
