package app.textfield;

/**
 * Told when touch exploration (a screen reader) is turned on or off.
 */
public interface TouchExplorationCallback {
    /**
     * enabled is the new state, true when touch exploration was just turned on.
     */
    void onTouchExplorationStateChanged(boolean enabled);
}
