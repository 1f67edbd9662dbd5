/*
 * A single callback, onStateUpdate, handed a state as a plain Object.
 */
package registry;

public interface StateListener {
    void onStateUpdate(Object state);
}
