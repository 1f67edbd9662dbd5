/*
 * Checks the LocationResultRunnable roles that run without a Robolectric runner. These are the
 * consent map it keeps in target, which toString prints and parseConsentString reads back, and
 * setConsentFromCode, which turns numeric codes into sources. The rest are pass-through adapters
 * for a service client, a WebView provider factory and an ad listener holder, plus an unsigned
 * big-endian reader over a ByteBuffer. The constructor used selects the role, so each test builds
 * the instance its role needs.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adsbridge.AdListenerHolder;

import app.analytics.ConsentSource;
import app.analytics.ConsentType;

import com.google.android.gms.common.ConnectionResult;

import gmsclient.ServiceClient;

import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;

import callbacks.ConnectionFailureCallback;

/** The consent string and the small adapters of LocationResultRunnable. */
public class LocationResultRunnablePureTest {
    /**
     * parseConsentString and the map constructor both leave the consent map in target, so this
     * helper reads either one back.
     */
    static EnumMap consent(LocationResultRunnable holder) {
        return (EnumMap) holder.target;
    }

    @Test
    public void consentStringRoundTripsEachTypeAndSource() {
        ConsentSource[] sources = ConsentSource.values();
        for (ConsentSource source : sources) {
            EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
            map.put(ConsentType.AD_STORAGE, source);
            // ANALYTICS_STORAGE gets the next source round the array, so the two values differ and
            // a swap of their places would fail.
            map.put(ConsentType.ANALYTICS_STORAGE, sources[(source.ordinal() + 1) % sources.length]);
            String text = new LocationResultRunnable(map).toString();
            // The text is 1 followed by each type's code, AD_STORAGE first.
            assertEquals("1" + source.code + map.get(ConsentType.ANALYTICS_STORAGE).code, text);
            assertEquals(map, consent(LocationResultRunnable.parseConsentString(text)));
        }
    }

    @Test
    public void consentCodesPickTheirSource() throws Exception {
        int[] codes = {-30, -20, -10, 0, 30, 10};
        ConsentSource[] expected = {ConsentSource.TCF, ConsentSource.API, ConsentSource.MANIFEST, ConsentSource.API,
                ConsentSource.INITIALIZATION, ConsentSource.UNSET};
        LocationResultRunnable holder = new LocationResultRunnable(18);
        for (int i = 0; i < codes.length; i++) {
            // Each pass overwrites ANALYTICS_STORAGE on the same holder, so only the last
            // character changes from pass to pass.
            holder.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, codes[i]);
            assertEquals("10" + expected[i].code, holder.toString());
        }
    }

    @Test
    public void shortOrForeignConsentStringsGiveAnEmptyMapAndUnknownCodesUnset() {
        // Exactly one character per type without room for the last one: empty, not an exception.
        assertTrue(consent(LocationResultRunnable.parseConsentString("14")).isEmpty());
        // A leading 2 also gives an empty map, even with a character for each type.
        assertTrue(consent(LocationResultRunnable.parseConsentString("244")).isEmpty());
        // The character 9 gives UNSET instead of an exception, while 4 reads as TCF.
        EnumMap parsed = consent(LocationResultRunnable.parseConsentString("194"));
        assertEquals(ConsentSource.UNSET, parsed.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentSource.TCF, parsed.get(ConsentType.ANALYTICS_STORAGE));
    }

    @Test
    public void connectionWebViewAndAdsAdaptersForwardTheirInput() {
        // calls collects, in order, what each adapter passes on; the assert below fixes that
        // order.
        List<Object> calls = new ArrayList<>();
        ServiceClient client = new ServiceClient() {
            @Override
            public void requestRemoteService(Object account, Set scopes) {
                calls.add(scopes);
            }

            @Override
            public Set getScopes() {
                return Set.of("profile");
            }
        };
        LocationResultRunnable connection = new LocationResultRunnable(0, client);
        connection.onConnectionReported(new ConnectionResult(1, 0, null, null));
        // Code 7 adds nothing while no failure listener is set.
        connection.onConnectionReported(new ConnectionResult(1, 7, null, null));
        client.connectionFailedListener = result -> calls.add(result.c);
        // With a listener set, code 16 reaches it, and the listener records the result's c field.
        connection.onConnectionReported(new ConnectionResult(1, 16, null, null));
        ConnectionResult failed = new ConnectionResult(1, 2, null, null);
        new LocationResultRunnable(0, (ConnectionFailureCallback) calls::add).onConnectionFailed(failed);
        assertEquals(List.of(Set.of("profile"), 16, failed), calls);

        // toString on the returned object gives provider:toString, so the adapter hands back a
        // proxy routed through this handler, not the handler itself.
        InvocationHandler webView = (proxy, method, args) -> "provider:" + method.getName();
        LocationResultRunnable factory = new LocationResultRunnable(0, new WebViewProviderFactoryBoundaryInterface() {
            @Override
            public String[] getSupportedFeatures() {
                return new String[] {"VISUAL_STATE_CALLBACK"};
            }

            @Override
            public InvocationHandler createWebView(android.webkit.WebView view) {
                return webView;
            }

            @Override
            public InvocationHandler getStatics() {
                return null;
            }
        });
        assertArrayEquals(new String[] {"VISUAL_STATE_CALLBACK"}, factory.getSupportedFeatures());
        assertEquals("provider:toString", factory.createWebView(null).toString());
        assertNull(factory.getStatics());

        AdListenerHolder ads = new AdListenerHolder();
        new LocationResultRunnable(0, ads).g(0, "a", "b", false);
        ads.listener = () -> calls.add("n0");
        new LocationResultRunnable(0, ads).g(3, "unit", "reason", true);
        // The first three entries come from the connection adapters, so index 3 is the first thing
        // the ads listener added.
        assertEquals("n0", calls.get(3));
    }

    @Test
    public void bigEndianReaderReadsUnsignedIntsAndSkips() {
        // The buffer is set to little-endian, yet 0x12345678 comes back as written, so the reader
        // reads big-endian.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0x12, 0x34, 0x56, 0x78, 0, 0, -1, -1, -1, -1})
                .order(ByteOrder.LITTLE_ENDIAN);
        LocationResultRunnable reader = new LocationResultRunnable(buffer);
        assertEquals(0x12345678L, reader.readUnsignedInt());
        // Skipping the two zero bytes leaves four 0xFF bytes, which read unsigned as 4294967295
        // rather than -1.
        reader.skipBytes(2);
        assertEquals(4294967295L, reader.readUnsignedInt());
    }
}
