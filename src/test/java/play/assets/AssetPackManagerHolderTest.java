/*
 * Checks under Robolectric that AssetPackManagerHolder keeps one manager per process. A manager
 * asked for with an Activity has the application, not the activity, in its field a, and a later
 * call with the application returns that same instance.
 */
package play.assets;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.play.core.assetpacks.y0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerHolderTest {
    @Test
    public void oneManagerPerProcessOnTheApplicationContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        y0_2 manager = AssetPackManagerHolder.getAssetPackManager(activity);
        assertSame(RuntimeEnvironment.getApplication(), manager.a);
        assertSame(manager, AssetPackManagerHolder.getAssetPackManager(RuntimeEnvironment.getApplication()));
    }
}
