/*
 * Wraps a platform accessibility action so node code can pass it around; ACTION_CLICK is the
 * shared click instance.
 */
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/** An action a node offers. */
public final class NodeAction {
    public static final NodeAction ACTION_CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
