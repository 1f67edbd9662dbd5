package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node, as the delegates fill it. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void addAction(int action) {
        info.addAction(action);
    }
}
