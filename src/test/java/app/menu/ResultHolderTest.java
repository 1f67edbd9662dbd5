/*
 * Checks more ResultHolder kinds against a Robolectric activity, each selected by constructor
 * argument. They read an ad unit id from adapter JSON, page a PagerLayout, swipe-dismiss views,
 * apply window insets in a CoordinatorLayout, pick and load font files, box map values for a data
 * bundle, and request a banner ad. Others cover measurement logging, config responses and state
 * codes. Tests set plain fields such as itemCount, listener and behavior directly, then read
 * results from fields such as lastInsets, target and configs. anyFont is shared with
 * ResultHolderKindsTest to find a font Robolectric unpacks.
 */
package app.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.PagerAccessibility;
import androidx.viewpager2.widget.PagerLayout;

import app.ads.WindowInsetsWrapper;
import app.adload.AdLoader;
import app.analytics.AppMeasurementContext;
import app.analytics.ServiceLogger;
import app.analytics.StateCode;
import app.callbacks.StyleCallback;
import app.fontreq.FontInfo;
import app.fontres.FontFileEntry;
import app.layout.CoordinatorParams;
import app.work.DataBundle;

import com.google.android.gms.internal.ads.La;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultHolderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void adapterParametersGiveTheAdUnitIdElseTheBlockId() throws Exception {
        // An empty adUnitId falls back to blockID, and with neither key the result is the empty
        // string.
        assertEquals("u1", new ResultHolder(new JSONObject("{\"adUnitId\":\"u1\",\"blockID\":\"b1\"}")).getAdUnitId());
        assertEquals("b1", new ResultHolder(new JSONObject("{\"adUnitId\":\"\",\"blockID\":\"b1\"}")).getAdUnitId());
        assertEquals("", new ResultHolder(new JSONObject("{}")).getAdUnitId());
    }

    @Test
    public void pagerAccessibilityPagesForwardByOneOnlyWhileUserInputIsOn() {
        PagerLayout pager = new PagerLayout(activity);
        // Three items make a move from page 0 to page 1 valid.
        pager.itemCount = 3;
        ResultHolder forward = new ResultHolder(8, new PagerAccessibility(pager));

        // perform moves forward by one page and returns true; with user input off it still returns
        // true but the page stays at 1.
        assertTrue(forward.perform(pager));
        assertEquals(1, pager.getCurrentItem());
        pager.userInputEnabled = false;
        assertTrue(forward.perform(pager));
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Lays the view out at left 0 with the given width, which sets the dismiss distance: 100 wide
     * ends at left 100 or -100.
     */
    private View laidOut(int width) {
        View view = new View(activity);
        view.layout(0, 0, width, 20);
        return view;
    }

    @Test
    public void swipeDismissSettingsAndAccessibilityDismiss() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        ResultHolder dismiss = new ResultHolder(behavior);
        // These defaults are the fields' starting values: alpha bounds 0.1 and 0.6 and swipe
        // direction 0.
        assertEquals(0.1f, behavior.alphaStartSwipeDistance, 0f);
        assertEquals(0.6f, behavior.alphaEndSwipeDistance, 0f);
        assertEquals(0, behavior.swipeDirection);

        View ltr = laidOut(100);
        // Direction 0 in a left-to-right layout slides the view right by its whole width, to left
        // 100, and fades it to alpha 0.
        assertTrue(dismiss.perform(ltr));
        assertEquals(100, ltr.getLeft());
        assertEquals(0f, ltr.getAlpha(), 0f);
        // end to start, in a left-to-right layout, dismisses toward the left
        behavior.swipeDirection = 1;
        View toLeft = laidOut(100);
        assertTrue(dismiss.perform(toLeft));
        assertEquals(-100, toLeft.getLeft());
        // The listener receives each dismissed view in order.
        assertEquals(List.of(ltr, toLeft), dismissed);

        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        };
        View kept = laidOut(100);
        // When canSwipeDismissView refuses, perform returns false and the view keeps its position
        // and alpha.
        assertFalse(new ResultHolder(refusing).perform(kept));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    private static WindowInsetsWrapper insets(int top, boolean consumed) {
        // WindowInsets.CONSUMED stands for used-up insets; otherwise only the top system inset is
        // set.
        WindowInsets insets = consumed ? WindowInsets.CONSUMED
                : new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
        return WindowInsetsWrapper.wrap(null, insets);
    }

    @Test
    public void insetsReachTheFittingChildrensBehavioursUntilConsumed() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        List<String> seen = new ArrayList<>();
        String[] names = {"first", "other", "last"};
        // The middle child does not fit system windows, so its behaviour is expected to be
        // skipped.
        boolean[] fits = {true, false, true};
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            View child = new View(activity);
            child.setFitsSystemWindows(fits[i]);
            layout.addView(child);
            ((CoordinatorParams) child.getLayoutParams()).behavior = new CoordinatorLayout.Behavior() {
                @Override
                public WindowInsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, View c, WindowInsetsWrapper in) {
                    seen.add(name);
                    // first returns the insets unchanged so dispatch goes on; any other child
                    // returns consumed insets.
                    return name.equals("first") ? in : insets(0, true);
                }
            };
        }
        WindowInsetsWrapper top = insets(24, false);

        layout.dispatchApplyWindowInsets(top.toWindowInsets());
        // With a 24-pixel top inset the layout keeps the insets it got and turns on
        // drawStatusBarBackground.
        assertEquals(top, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground);
        // other is skipped for not fitting, and last is reached because first passed the insets
        // on.
        assertEquals(List.of("first", "last"), seen);
        // A new but equal insets object causes no second round of behaviour calls.
        layout.dispatchApplyWindowInsets(insets(24, false).toWindowInsets());
        assertEquals("equal insets are not dispatched again", 2, seen.size());
    }

    @Test
    public void bestFontMatchesWeightFirstThenSlant() {
        FontFileEntry regular = new FontFileEntry("r", 400, false, 1);
        FontFileEntry boldItalic = new FontFileEntry("bi", 600, true, 2);
        FontFileEntry bold = new FontFileEntry("b", 700, false, 3);
        FontFileEntry italic = new FontFileEntry("i", 400, true, 4);
        Object[] family = {regular, boldItalic, bold, italic};
        StyleCallback reader = new StyleCallback(3, null);

        assertSame(regular, ResultHolder.findBestMatch(family, 0, reader));
        // Style 3 is Typeface.BOLD_ITALIC; the 700 upright entry wins over the 600 italic one, so
        // weight is compared before slant.
        assertSame(bold, ResultHolder.findBestMatch(family, 3, reader));
        // Style 2 is italic at normal weight, so the 400 italic entry matches exactly.
        assertSame(italic, ResultHolder.findBestMatch(family, 2, reader));
        // On a tie the earlier entry is kept.
        assertSame(regular, ResultHolder.findBestMatch(new Object[] {regular, new FontFileEntry("r2", 400, false, 5)}, 0, reader));
        // An empty family gives null.
        assertNull(ResultHolder.findBestMatch(new Object[0], 0, reader));
    }

    /** A font file of the ones Robolectric's graphics runtime unpacks. */
    static File anyFont(File dir) {
        // listFiles returns null for a missing or unreadable directory, which is treated as empty.
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Depth first: the first .ttf found anywhere under dir is returned, else null.
            File found = file.isDirectory() ? anyFont(file) : file.getName().endsWith(".ttf") ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void typefacesAreMadeFromFontFilesAndStreams() throws Exception {
        File font = anyFont(new File(System.getProperty("java.io.tmpdir"), "robolectric-nativeruntime-assets"));
        ResultHolder impl = new ResultHolder(0);
        // The first info asks for weight 700 but its file does not exist; the second is a real
        // font at 400.
        FontInfo[] infos = {new FontInfo(Uri.fromFile(new File("/missing.ttf")), 700, false), new FontInfo(Uri.fromFile(font), 400, false)};

        // Style 0 picks the 400 entry and succeeds; style 1 picks the missing 700 file and yields
        // null instead of falling back.
        assertNotNull(impl.createFromFontFiles(activity, infos, 0));
        assertNull("the best file is missing", impl.createFromFontFiles(activity, infos, 1));
        assertNull(impl.createFromFontFiles(activity, new FontInfo[0], 0));
        try (FileInputStream in = new FileInputStream(font)) {
            Typeface typeface = impl.createFromStream(activity, in);
            assertNotNull(typeface);
        }
        // Whatever the create calls wrote to the cache dir must be gone by now, leaving it empty
        // or absent.
        String[] left = activity.getCacheDir().list();
        assertTrue("temporary copies are deleted", left == null || left.length == 0);
    }

    @Test
    public void dataBuilderBoxesPrimitiveArraysAndRejectsOtherTypes() {
        ResultHolder builder = new ResultHolder(9);
        HashMap<String, Object> values = new HashMap<>();
        // Int and boolean arrays, a string and a null cover the boxed, passed-through and null
        // cases.
        values.put("ints", new int[] {1, 2});
        values.put("flags", new boolean[] {true});
        values.put("name", "x");
        values.put("none", null);
        builder.putAllConverted(values);
        DataBundle data = builder.toBundleCopy();

        Map<String, Object> target = (Map<String, Object>) builder.target;
        // Primitive arrays are stored element by element as Integer[] and Boolean[].
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) target.get("ints"));
        assertArrayEquals(new Boolean[] {true}, (Boolean[]) target.get("flags"));
        // A null value keeps its key instead of being dropped.
        assertTrue(target.containsKey("none"));
        assertNotNull(data);
        HashMap<String, Object> bad = new HashMap<>();
        bad.put("list", new ArrayList<>());
        // A list has no accepted conversion, so putAllConverted throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> builder.putAllConverted(bad));
    }

    @Test
    public void theBannerRequestFutureIsFilledWithABannerAd() {
        // requestAd's value is already set here, and the ad carries the BANNER format and the
        // loader's unit id.
        La.Ad ad = (La.Ad) new ResultHolder(0, new AdLoader(activity, "unit-2")).requestAd().value;
        assertEquals("BANNER", ad.format);
        assertEquals("unit-2", ad.adUnitId);
    }

    @Test
    public void measurementLogAnswersOnlyWithoutAnAppIdAndConfigResponsesAreKeptAndStateCodesPassOn() {
        AppMeasurementContext ctx = new AppMeasurementContext(activity);
        ResultHolder log = new ResultHolder(0, ctx);
        ShadowLog.setLoggable(ServiceLogger.TAG, Log.INFO);
        // isLoggable is true only when the tag allows DEBUG and the context has no app id, as the
        // three checks show.
        assertFalse(log.isLoggable());
        ShadowLog.setLoggable(ServiceLogger.TAG, Log.DEBUG);
        assertTrue(log.isLoggable());
        ctx.appId = "1:app";
        assertFalse(log.isLoggable());

        // The runtime's config source keeps a 200 body as the app id's configuration and logs a failure.
        byte[] body = {1};
        ResultHolder config = new ResultHolder(ctx.configSource);
        config.onResponse("1:app", 200, null, body, Map.of());
        // The 503 leaves the stored 200 body in place, and its failure line lists the app id, the
        // code and the null third argument.
        config.onResponse("1:app", 503, null, new byte[] {2}, Map.of());
        assertSame(body, ctx.configSource.configs.get("1:app"));
        assertTrue(ShadowLog.getLogsForTag(ServiceLogger.TAG).stream()
                .anyMatch(item -> item.msg.equals("Config fetch failed: 1:app, 503, null")));

        // A single character maps to its code, "1" to GRANTED and "+" to POLICY; a longer string
        // or null gives UNINITIALIZED.
        assertEquals(StateCode.GRANTED, ResultHolder.fromChar("1").target);
        assertEquals(StateCode.POLICY, ResultHolder.fromChar("+").target);
        assertEquals(StateCode.UNINITIALIZED, ResultHolder.fromChar("10").target);
        assertEquals(StateCode.UNINITIALIZED, ResultHolder.fromChar(null).target);
    }
}
