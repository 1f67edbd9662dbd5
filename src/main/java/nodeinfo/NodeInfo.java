package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node being filled in. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
