/*
 * Receives the outcome of a preload; PendingCounterTracker passes true when at least one load has
 * completed.
 */
package app.view.binding;

public interface StateCallback {
   void onDone(boolean completed);
}
