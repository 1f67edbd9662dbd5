/*
 * Routes three accessibility callbacks from the platform delegate bridge to methods a subclass can
 * override. Their defaults pass on to a plain platform delegate, so the view keeps its standard
 * behaviour. Any callback that bridge does not override goes straight to the platform defaults.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import nodeinfo.NodeInfo;

/**
 * An accessibility delegate to extend: each method does what the view does by default (through
 * delegate) unless a subclass adds to it. Set it on a view with view.setAccessibilityDelegate(bridge).
 */
public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
    /**
     * Callbacks not overridden here, such as sendAccessibilityEvent, keep the platform delegate's
     * default behaviour and never reach this class.
     */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
            // The platform node is wrapped so overrides can work with NodeInfo; the default method
            // unwraps it again through info.info.
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new NodeInfo(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateBase.this.performAccessibilityAction(host, action, args);
        }
    };

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    /**
     * The default returns the platform delegate's result, which is true when the action was
     * performed.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(host, action, args);
    }
}
