/*
 * Tests TaskRunnable, whose constructors each set up a different job that run then carries out.
 * The foreground tests share one in-memory work spec store, processor and foreground updater.
 * setForegroundAsync is expected to record the foreground info and start the foreground service
 * only for running work. Other tests build query info for banner ads, and fetch or deliver
 * conditional user properties through an AppMeasurementContext. That context's scheduler executor
 * is the worker thread that some of these jobs must run on.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AppMeasurementContext;
import app.foreground.ForegroundDispatcher;
import app.foreground.ForegroundService;
import app.futures.ResultFuture;
import app.work.ForegroundUpdater;
import app.work.WorkSpecDao;
import app.work.model.WorkSpec;
import app.workimpl.Processor;
import app.workstate.ForegroundInfo;
import app.workstate.WorkStates;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Application app = RuntimeEnvironment.getApplication();
    final WorkSpecDao dao = new WorkSpecDao();
    final Processor processor = new Processor();
    /**
     * Passing Runnable::run as the executor runs each submitted task on the calling thread, so
     * results are in place as soon as the call returns.
     */
    final ForegroundUpdater updater = new ForegroundUpdater(dao, processor, Runnable::run);

    /**
     * Inserts a work spec in the given state under a fresh random id and returns that id.
     */
    UUID work(int state) {
        UUID id = UUID.randomUUID();
        dao.insert(new WorkSpec(id.toString(), state));
        return id;
    }

    @Test
    public void setForegroundStartsTheServiceForARunningWorker() throws Exception {
        UUID id = work(WorkStates.RUNNING);
        ForegroundInfo info = new ForegroundInfo(7, new Notification(), 1);
        // Success completes the future with null rather than a value.
        assertNull(updater.setForegroundAsync(app, id, info).get());
        assertEquals(info, processor.foregroundWork.get(id.toString()));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // The service intent carries the work spec id and the notification id 7 taken from the
        // foreground info.
        assertEquals(id.toString(), started.getStringExtra(ForegroundDispatcher.KEY_WORKSPEC_ID));
        assertEquals(7, started.getIntExtra(ForegroundDispatcher.KEY_NOTIFICATION_ID, 0));
    }

    @Test
    public void setForegroundFailsForFinishedOrUnknownWorkAndSkipsCancelledFutures() {
        ForegroundInfo info = new ForegroundInfo(7, new Notification(), 0);
        // Succeeded work, cancelled work and an id that was never inserted are each expected to
        // fail the future with an IllegalStateException as its cause.
        for (UUID id : new UUID[] {work(WorkStates.SUCCEEDED), work(WorkStates.CANCELLED), UUID.randomUUID()}) {
            ExecutionException e = assertThrows(ExecutionException.class,
                    () -> updater.setForegroundAsync(app, id, info).get());
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        ResultFuture cancelled = new ResultFuture();
        cancelled.cancel(false);
        // A future cancelled before run must leave the processor untouched and start no service,
        // even though the work itself is running.
        new TaskRunnable(updater, cancelled, work(WorkStates.RUNNING), info, app, 1).run();
        assertTrue(processor.foregroundWork.isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void queryInfoIsGeneratedForABannerWithOrWithoutRequest() throws Exception {
        List<QueryInfo> got = new ArrayList<>();
        J_2 callback = new J_2() {
            @Override
            public void onSuccess(QueryInfo queryInfo) {
                got.add(queryInfo);
            }
        };
        // One query is built from an AdRequest and one from null, and both must reach onSuccess.
        new TaskRunnable(app, new AdRequest.Builder().build(), callback).run();
        new TaskRunnable(app, null, callback).run();
        assertEquals(2, got.size());
        JSONObject query = new JSONObject(got.get(0).getQuery());
        assertEquals("BANNER", query.getString("format"));
        assertEquals(app.getPackageName(), query.getString("app"));
        // The query JSON must carry format BANNER, the package name, and the same request id that
        // the QueryInfo reports.
        assertEquals(got.get(0).getRequestId(), query.getString("request_id"));
        // With a null request the query must have no extras key.
        assertFalse(new JSONObject(got.get(1).getQuery()).has("extras"));
    }

    static zzae property(String name, String origin, Object value) {
        zzae property = new zzae();
        property.name = name;
        property.origin = origin;
        property.value = value;
        property.active = true;
        return property;
    }

    @Test
    public void conditionalPropertiesSetOnTheServiceAreFetchedIntoReferenceAndDeliveredAsBundles() throws Exception {
        AppMeasurementContext ctx = new AppMeasurementContext(app);
        // connect is run on the scheduler executor and awaited for up to five seconds, so the
        // service exists before any properties are set on it.
        ctx.scheduler.executor.submit(ctx.taskQueue::connect).get(5, TimeUnit.SECONDS);
        zzo appInfo = ctx.taskQueue.getAppInfo(false);
        zzae level = property("level", "app", 5L);
        for (zzae property : new zzae[] {level, property("lives", "app", 3L), property("level_max", "auto", 9L)}) {
            ctx.taskQueue.service.setConditionalUserProperty(property, appInfo);
        }
        // A second 'level' property is filed under a different app info, and the fetch below is
        // expected to leave it out.
        ctx.taskQueue.service.setConditionalUserProperty(property("level", "app", 1L), new zzo("other", "2:2", "y"));

        AtomicReference reference = new AtomicReference();
        // Name filter 'lev' and origin 'app' leave only the first 'level': 'lives' fails the name
        // and 'level_max' has origin auto.
        TaskRunnable fetch = new TaskRunnable(ctx.appMeasurement, reference, "lev", "app");
        // Run on the test thread, the fetch throws because it needs the scheduler's worker, and it
        // leaves the reference unset.
        assertThrows(IllegalStateException.class, fetch::run);
        assertNull(reference.get());
        ctx.scheduler.executor.submit(fetch).get(5, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(level), reference.get());

        List<Bundle> delivered = new ArrayList<>();
        W_2 receiver = delivered::add;
        // With an empty origin, both 'level' and 'level_max' pass, and they arrive as bundles in
        // the 'r' list with value 5 first.
        new TaskRunnable(ctx.taskQueue, "lev", "", appInfo, receiver, 4).run();
        ArrayList<Bundle> rows = delivered.get(0).getParcelableArrayList("r");
        assertEquals(List.of("level", "level_max"), List.of(rows.get(0).getString("name"), rows.get(1).getString("name")));
        assertEquals(5L, rows.get(0).getLong("value"));

        ctx.taskQueue.service = null;
        // With the service cleared, a bundle is still delivered, but its list is empty.
        new TaskRunnable(ctx.taskQueue, "lev", "", appInfo, receiver, 4).run();
        assertTrue(delivered.get(1).getParcelableArrayList("r").isEmpty());
    }
}
