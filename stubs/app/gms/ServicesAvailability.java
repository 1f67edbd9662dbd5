// Stand-in for Play services' availability check (Play services is not served): it reads the
// installed Play services package's version from the package manager.
package app.gms;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    /** 0 when Play services is installed at minVersion or later, 1 when missing, 2 when too old. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Only the version is checked: unlike Play services, this stub never reports a
            // disabled package.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
