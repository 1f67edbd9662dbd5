/*
 * Component factory with two roles chosen by kind. Kind 0 builds a LibraryVersion that pairs the
 * fixed label with a value read from the app or device at creation time, taking the Context from
 * the lookup. Any other kind wraps a spec and calls its factory inside a trace section named by
 * the label, passing the lookup through unchanged.
 */
package app.internal;

import app.ads.SwitchHandler;
import app.platform.VersionProvider;

import components.ComponentSpec;
import components.ComponentFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.p1_2;

import com.google.firebase.FirebaseCommonRegistrar;

public final class VersionComponentFactory implements ComponentFactory {
    public final int kind;
    public final String label;
    public final Object source;

    public VersionComponentFactory(int kind, Object source, String label) {
        this.kind = kind;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object create(p1_2 lookup) {
        switch (kind) {
            case 0:
                {
                    VersionProvider versionSource = (VersionProvider) source;
                    Context context = (Context) lookup.get(Context.class);
                    // The provider's type chooses what to report. Each branch leaves the empty
                    // string when its value can't be read.
                    int type = ((SwitchHandler) versionSource).type;
                    String version = "";
                    switch (type) {
                        case 19:
                            {
                                // Type 19 reports the target SDK as decimal text; for example, 34
                                // becomes "34".
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    version = String.valueOf(applicationInfo.targetSdkVersion);
                                }
                                break;
                            }
                        case 20:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // minSdkVersion is only read from API 24 onwards; older releases
                                // report an empty string.
                                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                                    version = String.valueOf(applicationInfo.minSdkVersion);
                                }
                                break;
                            }
                        case 21:
                            {
                                // Type 21 labels the device form factor. The checks run in order
                                // and the first match wins, so a device reporting both television
                                // and watch gives "tv". Automotive and embedded are tested only
                                // from API 23 and 26 respectively.
                                int sdkInt = Build.VERSION.SDK_INT;
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                    version = "tv";
                                    break;
                                }
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                    version = "watch";
                                    break;
                                }
                                if (sdkInt >= 23 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.automotive")) {
                                    version = "auto";
                                    break;
                                }
                                if (sdkInt >= 26 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.embedded")) {
                                    version = "embedded";
                                }
                                break;
                            }
                        default:
                            {
                                // Any other type reports the sanitized installer package name; a
                                // null installer leaves the value empty.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    version = FirebaseCommonRegistrar.sanitize(installerPackageName);
                                }
                                break;
                            }
                    }
                    return new LibraryVersion(label, version);
                }
            default:
                {
                    ComponentSpec componentSpec = (ComponentSpec) source;
                    try {
                        // The section is closed in finally, so begin and end stay balanced even
                        // when the wrapped factory throws.
                        Trace.beginSection(label);
                        return componentSpec.factory.create(lookup);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }
}
