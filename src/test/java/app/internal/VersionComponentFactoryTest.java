/*
 * Builds LibraryVersion components through VersionComponentFactory, where the SwitchHandler's
 * integer picks what is read, and compares them with the Robolectric application. Types 19 and 20
 * give the target and minimum SDK. Type 21 gives a word from system features. Type 22 gives the
 * installer package name. A first argument of 1 instead runs the wrapped ComponentSpec against the
 * same container.
 */
package app.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.p1_2;

import app.ads.SwitchHandler;

import components.ComponentSpec;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** The library-version components that SwitchHandler's user agent reads. */
@RunWith(RobolectricTestRunner.class)
public class VersionComponentFactoryTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The container binds Context.class to a set holding only the test application, the one lookup
     * every factory below can make.
     */
    final p1_2 container = new p1_2(Map.<Class, Set>of(Context.class, Collections.singleton(context)));

    /**
     * Uses kind 0 with the given SwitchHandler type and reads back the version string; the cast
     * expects create to return a LibraryVersion.
     */
    String version(int type) {
        return ((LibraryVersion) new VersionComponentFactory(0, new SwitchHandler(type), "lib").create(container)).version;
    }

    @Test
    public void versionsComeFromTheAppAndTheDevice() {
        assertEquals(new LibraryVersion("android-target-sdk", String.valueOf(context.getApplicationInfo().targetSdkVersion)),
                new VersionComponentFactory(0, new SwitchHandler(19), "android-target-sdk").create(container));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), version(20));

        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        // With no feature or installer set, types 21 and 22 both read as the empty string.
        assertEquals("", version(21));
        assertEquals("", version(22));
        packages.setSystemFeature(PackageManager.FEATURE_WATCH, true);
        packages.setSystemFeature(PackageManager.FEATURE_AUTOMOTIVE, true);
        // With both watch and automotive features on, type 21 reports watch.
        assertEquals("watch", version(21));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/beta");
        // The space and slash in "store app/beta" come back as underscores.
        assertEquals("store_app_beta", version(22));
    }

    @Test
    public void otherKindsRunTheWrappedFactory() {
        // The lambda only looks up Context, so getting the application back shows the container
        // reached the wrapped spec.
        ComponentSpec spec = new ComponentSpec(lookup -> lookup.get(Context.class));
        assertEquals(context, new VersionComponentFactory(1, spec, "fire-core").create(container));
    }
}
