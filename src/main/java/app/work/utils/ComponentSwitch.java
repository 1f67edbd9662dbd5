/*
 * Enables or disables a component of the calling app through PackageManager without killing the
 * app process. The explicit setting overrides the manifest default until it is changed again.
 */
package app.work.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Turns one of the app's manifest components on or off. */
public final class ComponentSwitch {
    public static void setEnabled(Context context, Class component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
