// Stand-in for the Play asset delivery asset-pack manager: the app context, and the app version that
// installed packs are kept for.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;

public final class y0_2 {
    public final Context a;

    public y0_2(Context context) {
        this.a = context;
    }

    /** The installed app's version code, -1 when the package manager doesn't know it. */
    public int a() {
        try {
            return (int) a.getPackageManager().getPackageInfo(a.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
