package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import app.textfield.TouchExplorationCallback;

/**
 * Registers a TouchExplorationCallback with the platform. Two wrappers of one callback are equal,
 * so a new wrapper removes what an earlier one added.
 */
public final class TouchExplorationWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationWrapper(TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // A null callback fails here, and also in equals and hashCode.
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        // Equality by callback lets remove find a listener that was added through a different
        // wrapper.
        return other instanceof TouchExplorationWrapper && callback.equals(((TouchExplorationWrapper) other).callback);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, because the same callback gives the same hash.
        return callback.hashCode();
    }
}
