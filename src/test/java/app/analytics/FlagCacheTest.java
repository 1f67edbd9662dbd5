/*
 * Checks how FlagCache.resolve picks its value from an explicit override, a constructor value, the
 * static FlagStore, or a supplier. Calls made through offMain run on a separate single-thread
 * worker instead of the main thread. tearDown clears the static store so that tests never see each
 * other's values.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import common.FlagStore;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagCacheTest {
    final ExecutorService worker = Executors.newSingleThreadExecutor();

    Object offMain(Callable<Object> call) throws Exception {
        return worker.submit(call).get();
    }

    @After
    public void tearDown() {
        FlagStore.instance = null;
        worker.shutdown();
    }

    @Test
    public void resolveTakesOverrideDefaultCachedOrSupplierValue() throws Exception {
        FlagCache flag = Flags.getSessionIdEnabled;
        FlagStore.instance = null;
        // A non-null argument is returned as it is, even with no store.
        assertEquals("forced", flag.resolve("forced"));
        assertEquals(Boolean.TRUE, offMain(() -> flag.resolve(null)));

        FlagStore store = new FlagStore();
        FlagStore.instance = store;
        store.values.put("measurement.session_id.enabled", false);
        store.values.put("measurement.consent.compare_records", false);
        // On the main thread the stored false is not read and TRUE comes back. Once the store is
        // read off the main thread, the main thread also returns FALSE.
        assertEquals(Boolean.TRUE, flag.resolve(null));
        assertEquals(Boolean.FALSE, offMain(() -> flag.resolve(null)));
        assertEquals(Boolean.FALSE, flag.resolve(null));
        assertEquals(Boolean.FALSE, Flags.recordComparison.resolve(null));
    }

    @Test
    public void failingOrMissingSupplierGivesDefault() throws Exception {
        FlagStore.instance = new FlagStore();
        FlagCache refused = new FlagCache("refused", 1, 1, () -> {
            throw new SecurityException("no access");
        });
        FlagCache broken = new FlagCache("broken", 2, 2, () -> {
            throw new IllegalStateException("not ready");
        });
        // A supplier that throws SecurityException or IllegalStateException, or a null supplier,
        // makes resolve return the constructor value: 1, 2 and 3 here.
        assertEquals(1, offMain(() -> refused.resolve(null)));
        assertEquals(2, offMain(() -> broken.resolve(null)));
        assertEquals(3, offMain(() -> new FlagCache("none", 3, 3, null).resolve(null)));
    }
}
