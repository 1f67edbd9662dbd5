/*
 * Answers the platform's accessibility queries for virtual views by passing each one to the holder
 * with its arguments unchanged. Node results are unwrapped to the platform AccessibilityNodeInfo,
 * and a missing node becomes null.
 */
package app.access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.menu.ResultHolder;

/**
 * The platform node provider behind a compat one (ResultHolder kind 5): nodes, focus and actions
 * come from the holder.
 */
public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public final ResultHolder holder;

    public LegacyNodeProvider(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from the holder means it has no node for that id, so null is returned instead of
        // being dereferenced.
        NodeInfo node = holder.getTrack(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = holder.findTrack(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The holder's boolean is returned as is and tells the platform whether the action was
        // handled.
        return holder.handleCommand(virtualViewId, action, arguments);
    }
}
