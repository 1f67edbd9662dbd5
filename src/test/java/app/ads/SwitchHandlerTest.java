/*
 * Exercises SwitchHandler, whose integer constructor argument selects the behavior of its create,
 * apply, isValid, acquireExoMediaDrm and release methods. The tests cover factories given a
 * component container, mappers over an in-memory SQLite database and its cursors, validators, and
 * media DRM reference counting. Each check is keyed by the integer it passes.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.p1_2;

import app.concurrent.MainThreadExecutor;
import app.internal.LibraryVersion;
import app.locking.LockException;
import app.platform.UserAgentPublisher;
import app.transport.EventContext;

import com.monetization.ads.exo.drm.MediaDrmReferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import model.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchHandlerTest {
    @Test
    public void componentFactoriesGiveSharedExecutorsAndTheUserAgent() {
        p1_2 container = new p1_2(Map.<Class, Set>of(LibraryVersion.class, Set.of(new LibraryVersion("fire-core", "20.4.2"))));
        Object background = new SwitchHandler(0).create(container);
        // Kinds 0, 1 and 2 must each create a distinct object, because the set of the three
        // results is expected to hold three members.
        assertEquals(3, new HashSet<>(Arrays.asList(background, new SwitchHandler(1).create(container),
                new SwitchHandler(2).create(container))).size());
        assertTrue(background instanceof ScheduledExecutorService);
        // Kind 3 returns the one shared main-thread executor instance rather than a new object.
        assertSame(MainThreadExecutor.INSTANCE, new SwitchHandler(3).create(container));
        // Kind 5 joins the registered library name and version with a slash, giving
        // fire-core/20.4.2 here.
        assertEquals("fire-core/20.4.2", ((UserAgentPublisher) new SwitchHandler(5).create(container)).getUserAgent());
    }

    @Test
    public void transportCursorMappersReadARealDatabase() {
        // A null path gives an in-memory database, so these tables exist only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'fll', 0, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events (context_id, payload) VALUES (1, x'0102'), (1, x'030405'), (2, x'06')");

        // Three contexts are stored but only two are expected back, each 'cct' or 'fll'; the
        // 'idle' row, the only one without events, is not returned.
        List contexts = (List) new SwitchHandler(11).apply(db);
        assertEquals(2, contexts.size());
        for (Object element : contexts) {
            EventContext context = (EventContext) element;
            if (context.backendName.equals("cct")) {
                // Stored priority 2 on the cct row is expected to map to Priority.HIGHEST.
                assertEquals(Priority.HIGHEST, context.priority);
                assertArrayEquals(new byte[] {1, 2}, context.extras);
            } else {
                assertEquals("fll", context.backendName);
                assertNull(context.extras);
            }
        }
        // Kind 17 joins the payload blobs of every cursor row in order, so 01 02, then 03 04 05,
        // then 06 give the bytes 1 to 6.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6},
                (byte[]) new SwitchHandler(17).apply(db.rawQuery("SELECT payload FROM events ORDER BY _id", null)));
        // Over a query with no rows, kind 12 gives 0L while kind 14 gives null.
        assertEquals(0L, new SwitchHandler(12).apply(db.rawQuery("SELECT _id FROM events WHERE 0", null)));
        assertNull(new SwitchHandler(14).apply(db.rawQuery("SELECT _id FROM events WHERE 0", null)));
        // Kind 9 is expected to turn a given IllegalStateException into a thrown LockException.
        assertThrows(LockException.class, () -> new SwitchHandler(9).apply(new IllegalStateException()));
        db.close();
    }

    @Test
    public void validatorsAcceptAnythingOrANonEmptyString() {
        assertTrue(new SwitchHandler(14).isValid((Object) null));
        assertFalse(new SwitchHandler(21).isValid(""));
        assertFalse(new SwitchHandler(0).isValid(""));
        assertTrue(new SwitchHandler(0).isValid("a"));
    }

    @Test
    public void drmIsAcquiredAndReleased() {
        // The count is read first because it is shared static state, so the checks below compare
        // against it rather than a fixed number.
        int held = MediaDrmReferences.count;
        UUID scheme = UUID.randomUUID();
        assertEquals(scheme, new SwitchHandler(0).acquireExoMediaDrm(scheme).uuid);
        assertEquals(held + 1, MediaDrmReferences.count);
        // Release through a different handler instance still lowers the shared count by one.
        new SwitchHandler(0).release();
        assertEquals(held, MediaDrmReferences.count);
    }
}
