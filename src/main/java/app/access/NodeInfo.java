package app.access;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node as the compat node providers hand it on.
 */
public class NodeInfo {
    /**
     * Providers hand this same object to the platform.
     */
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
