/*
 * Drives asset pack extraction through QueuedTask wrappers and through direct calls on the
 * service. A shared task queue, state recorder and extractor are wired into the service along with
 * an executor that runs work on the calling thread. Because of that executor, each update is fully
 * processed before the assertions run. update builds the broadcast intent that carries a session
 * id and a status.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.injection.CachedProvider;
import com.google.android.gms.internal.ads.ND;
import com.google.android.play.core.assetpacks.A0_2;
import com.google.android.play.core.assetpacks.ExtractionTasks;
import com.google.android.play.core.assetpacks.F_2;
import com.google.android.play.core.assetpacks.K_2;
import com.google.android.play.core.assetpacks.L_2;
import com.google.android.play.core.assetpacks.X_2;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.h0_2;
import com.google.android.play.core.assetpacks.i0_2;
import com.google.android.play.core.assetpacks.n0_2;
import com.google.android.play.core.assetpacks.n_2;
import com.google.android.play.core.assetpacks.o0_2;
import com.google.android.play.core.assetpacks.s0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTaskTest {
    final A0_2 states = new A0_2();
    final ExtractionTasks tasks = new ExtractionTasks();
    final L_2 extractor = new L_2(new CachedProvider(() -> states), tasks, states);
    final n_2 service = new n_2(new X_2(), extractor, Runnable::run);

    static Intent update(int session, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", session);
        bundle.putInt("status", status);
        return new Intent("assetpacks").putExtras(bundle);
    }

    @Test
    public void newStateRunsExtractorLoopRecordingFailures() {
        F_2 copy = new F_2(3);
        // Four tasks are queued; afterwards only the first copy is expected in the done list, pack
        // 4 is marked failed, and its K_2 instance is kept as the error.
        tasks.queue.addAll(Arrays.asList(copy, new ND(3), new K_2("fetch failed", 4), new F_2(3)));
        new QueuedTask(update(3, 2), new a0_2(service), 17).run();
        assertEquals(List.of(copy), extractor.b.done);
        assertEquals(List.of(4), states.failed);
        assertTrue(extractor.errors.get(4) instanceof K_2);
        assertFalse(extractor.j.get());

        // A second update for session 3 leaves exactly one task queued.
        service.a(update(3, 2));
        assertEquals(1, tasks.queue.size());

        s0 verify = new s0(4);
        tasks.queue.addFirst(verify);
        // With a verify task for pack 4 at the head, status 4 adds a second done entry and none to
        // the other list. It also records a second failure for pack 4, this time as an
        // IllegalStateException.
        service.a(update(3, 4));
        assertEquals(2, extractor.b.done.size());
        assertTrue(extractor.c.done.isEmpty());
        assertEquals(List.of(4, 4), states.failed);
        assertTrue(extractor.errors.get(4) instanceof IllegalStateException);
    }

    @Test
    public void listenersAndSizeCallbacksGetTheirValues() {
        List<Object> heard = new ArrayList<>();
        service.register(heard::add);
        service.notifyListeners("downloading");
        assertEquals(List.of("downloading"), heard);

        // Each size callback records its number, byte size and pack name as one progress entry, in
        // the order the callbacks run.
        new QueuedTask(new h0_2(1, "panel_art", 5, 2048L), new i0_2(states), 18).run();
        new QueuedTask(new n0_2(1, "panel_art", 6, 4096L), new o0_2(states), 19).run();
        assertEquals(List.of(5, 2048L, "panel_art"), Arrays.asList(states.progress.get(0)));
        assertEquals(List.of(6, 4096L, "panel_art"), Arrays.asList(states.progress.get(1)));
    }
}
