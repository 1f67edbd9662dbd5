package app.access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.menu.ResultHolder;

/**
 * The node provider for API 26 and later, which may also be asked for extra node data; none is
 * added.
 */
public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(ResultHolder holder) {
        super(holder);
    }

    /**
     * Left empty, so no extra data requested by the platform is ever added.
     */
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
            String extraDataKey, Bundle arguments) {
    }
}
