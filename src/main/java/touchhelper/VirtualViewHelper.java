/*
 * Adapts ExploreByTouchHelper for subclasses that fill NodeInfo wrappers and a raw list instead of
 * the compat types. The final overrides forward to collectVirtualViews for the visible ids and to
 * populateVirtualViewNode for each node. No virtual view is hit-tested or acts.
 */
package touchhelper;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import nodeinfo.NodeInfo;

/** Exposes parts of one view to accessibility services as virtual views with their own nodes. */
public abstract class VirtualViewHelper extends ExploreByTouchHelper {
    public VirtualViewHelper(View host) {
        super(host);
    }

    public abstract void populateVirtualViewNode(int virtualViewId, NodeInfo nodeInfo);

    public abstract void collectVirtualViews(ArrayList list);

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // NodeInfo is given the platform node behind the compat wrapper, which is the same node
        // the helper goes on to use.
        populateVirtualViewNode(virtualViewId, new NodeInfo(node.unwrap()));
    }

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList list = new ArrayList();
        collectVirtualViews(list);
        // The raw list is added as it stands, so subclasses must put Integer ids in it, or reading
        // virtualViewIds fails later.
        virtualViewIds.addAll(list);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // Reports no virtual view at any point.
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Every action on a virtual view is reported as unhandled.
        return false;
    }
}
