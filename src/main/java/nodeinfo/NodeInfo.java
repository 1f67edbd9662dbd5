/*
 * A thin wrapper over a platform AccessibilityNodeInfo in which each method forwards straight to
 * the wrapped node. addAction accepts either a wrapped action or a raw int action.
 */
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

    public void addAction(int action) {
        info.addAction(action);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }
}
