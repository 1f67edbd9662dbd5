/*
 * Covers ResultHolder and DispatchHolder kinds picked by constructor arguments. These include
 * building a Typeface from a font family resource with caching, wrapping a ContentInfo as a
 * ContentPayload, and passing overlay events to a client. Utility kinds cover a main-looper
 * Handler, a lock-guarded list, a live read-only set view and an AccessibilityNodeProvider. The
 * font test reuses ResultHolderTest.anyFont to find a real font file unpacked by Robolectric's
 * graphics runtime. Overlay calls are read back from ShadowLog under the tag e_2.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.access.NodeInfo;
import app.ads.ContentPayload;
import app.flags.AdFlags;
import app.fonts.TypefaceCache;
import app.fontres.FontFamilyEntry;
import app.fontres.FontFileEntry;
import app.internal.DispatchHolder;

import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.g8;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultHolderKindsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aResourceTypefaceIsMadeFromTheBestEntryCachedAndItsFamilyKept() {
        File font = ResultHolderTest.anyFont(new File(System.getProperty("java.io.tmpdir"), "robolectric-nativeruntime-assets"));
        Resources base = app.getResources();
        // only resource 2 (the bold entry) holds a font file
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                try {
                    if (id == 2) {
                        return new FileInputStream(font);
                    }
                } catch (FileNotFoundException e) {
                    throw new AssertionError(e);
                }
                // Every id other than 2 fails as a missing resource, so only the bold entry can
                // load.
                throw new NotFoundException("#" + id);
            }

            @Override
            public String getResourcePackageName(int id) {
                return "pkg";
            }
        };
        // Entry r has weight 400 on resource 1 and entry b has weight 700 on resource 2.
        FontFamilyEntry family = new FontFamilyEntry(new Object[] {new FontFileEntry("r", 400, false, 1), new FontFileEntry("b", 700, false, 2)});
        ResultHolder impl = new ResultHolder(0);

        // Style 1 asks for bold, so the 700 entry b is chosen and resource 2 is opened.
        Typeface bold = impl.createTypeface(app, family, resources, 1);
        assertNotNull(bold);
        // The returned typeface is the very object cached under the key for resource 2 and name b.
        assertSame(bold, TypefaceCache.cache.get(TypefaceCache.createKey(resources, 2, "b", 0, 1)));
        // target is a map whose values are the families seen, here only this one.
        assertEquals(List.of(family), List.copyOf(((Map<?, ?>) impl.target).values()));
        // Style 0 picks the regular entry, whose resource 1 throws NotFoundException; the call
        // yields null rather than an exception.
        assertNull("the regular entry's resource is no font", impl.createTypeface(app, family, resources, 0));
        assertNull(impl.createTypeface(app, new FontFamilyEntry(new Object[0]), resources, 0));
        // Neither the failed load nor the empty family adds a second map entry.
        assertEquals(1, ((Map<?, ?>) impl.target).size());
    }

    @Test
    public void contentInfoGettersReadTheWrappedInfo() {
        // The clipboard source and plain-text flag set here are what the payload getters must
        // return.
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("code", "E21"), ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        ContentPayload payload = new ResultHolder(info);

        assertEquals(ContentInfo.SOURCE_CLIPBOARD, payload.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, payload.getFlags2());
        assertEquals("E21", payload.getClip2().getItemAt(0).getText());
        assertSame(info, payload.toContentInfo());
        // toString wraps the platform object's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info + "}", payload.toString());
    }

    private static List<String> overlayCalls() {
        // Each call that reaches the client appears as one log message under tag e_2, in call
        // order.
        return ShadowLog.getLogsForTag("e_2").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void overlayEventsReachTheClientAndKeepItsSessionId() {
        e_2 client = new e_2();
        ResultHolder overlay = new ResultHolder(0, client);
        // Only the first two of these events are logged, and the third's session id s2 is the one
        // kept in client.b.
        overlay.onOverlayEvent(new dz(8152, "s1"));
        overlay.onOverlayEvent(new dz(8161, null));
        overlay.onOverlayEvent(new dz(8154, "s2"));
        assertEquals(List.of("onLMDOverlayOpened {}", "onLMDOverlayFailedToOpen {error=8161}"), overlayCalls());
        assertEquals("s2", client.b);

        // With flag g8.ka set, the next event leaves the session id unchanged; the finally removes
        // the flag so it cannot leak into later tests.
        AdFlags.instance.flagReader.values.put(g8.ka, true);
        try {
            overlay.onOverlayEvent(new dz(8153, "s3"));
        } finally {
            AdFlags.instance.flagReader.values.remove(g8.ka);
        }
        assertEquals("s2", client.b);
        // c and d are filled first so the next event's reset of b, c and d can be seen.
        client.c = new Object();
        client.d = true;
        overlay.onOverlayEvent(new dz(8157, null));
        assertNull(client.b);
        assertNull(client.c);
        assertFalse(client.d);
        overlay.onOverlayEvent(new dz(8155, null));
        // These two calls are log entries three and four, after the two checked earlier.
        assertEquals(List.of("onLMDOverlayClicked {}", "onLMDOverlayClose {}"), overlayCalls().subList(2, 4));
    }

    @Test
    public void utilityKinds() throws Exception {
        // Kind 10's payload is a Handler on the main looper whose messages are marked
        // asynchronous.
        Handler handler = (Handler) new DispatchHolder(10).payload;
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertSame(Looper.getMainLooper(), handler.getLooper());
        assertTrue(message.isAsynchronous());

        DispatchHolder list = new DispatchHolder(27);
        List<?> items = (List<?>) list.payload;
        Map<String, String> first = Map.of("k", "1");
        Map<String, String> second = Map.of("k", "2");
        Thread adder = new Thread(() -> list.add(first));
        // Holding the list's monitor here makes add block, showing add locks that same list
        // object.
        synchronized (items) {
            adder.start();
            // Polls until the thread blocks or ends; one that ended without blocking fails the
            // assert.
            while (adder.isAlive() && adder.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            assertEquals("add waits for the list's lock", Thread.State.BLOCKED, adder.getState());
        }
        adder.join();
        list.add(second);
        // removeEntry drops only the first map, leaving second.
        list.removeEntry(first);
        assertEquals(List.of(second), items);

        DispatchHolder set = new DispatchHolder(0);
        // Kind 0's snapshotSet is a live read-only view: a later add to payload shows through it,
        // but adding through the view throws.
        Set<Object> view = set.snapshotSet();
        ((Set<Object>) set.payload).add("later");
        assertTrue(view.contains("later"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("x"));

        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Kind 5 exposes getTrack as an AccessibilityNodeProvider; this override returns a node
        // only for id 1.
        ResultHolder nodes = new ResultHolder(5) {
            @Override
            public NodeInfo getTrack(int id) {
                return id == 1 ? new NodeInfo(node) : null;
            }
        };
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) nodes.target;
        // The provider unwraps the NodeInfo to the same platform node.
        assertSame(node, provider.createAccessibilityNodeInfo(1));
        assertNull(provider.createAccessibilityNodeInfo(2));
        // With no other overrides, focus lookup gives null and actions return false.
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
    }
}
