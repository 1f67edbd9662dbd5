package views;

import variables.ValueUpdater;

/** A view bound two ways to a variable. */
public interface BoundView {
    /**
     * Receives the updater the view uses to send its value back.
     */
    void setValueUpdater(ValueUpdater updater);
}
