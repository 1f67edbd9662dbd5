/*
 * Integration tests for the measurement runtime that AppMeasurementContext builds from the
 * Robolectric application. Most work goes through onWorker to the scheduler's executor and is
 * awaited for up to five seconds, because several of these tasks refuse to run on the test thread.
 * The local service behind the task queue records events, consent, screens and other calls for the
 * assertions. The tests cover event dispatch, consent and DMA settings, screen reporting and
 * reconnection, session timeout and identity reset, trigger URI registration, upload start-up and
 * component initialization checks.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.LocalMeasurementService;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzna;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRuntimeTest {
    AppMeasurementContext ctx;
    AppMeasurementService api;

    @Before
    public void setUp() {
        ctx = new AppMeasurementContext(RuntimeEnvironment.getApplication());
        api = ctx.appMeasurement;
    }

    void onWorker(Runnable runnable) throws Exception {
        // get rethrows any task failure wrapped in an ExecutionException, which tests inspect
        // through getCause.
        ctx.scheduler.executor.submit(runnable).get(5, TimeUnit.SECONDS);
    }

    LocalMeasurementService service() {
        return (LocalMeasurementService) ctx.taskQueue.service;
    }

    static Bundle consent(String analytics) {
        Bundle bundle = new Bundle();
        bundle.putString("analytics_storage", analytics);
        return bundle;
    }

    @Test
    public void eventReachesServiceOnWorkerUnlessDisabled() throws Exception {
        Bundle params = new Bundle();
        params.putString("item", "E21");
        onWorker(new EventDispatchTask(api, "view_code", "app", 5000L, params, false, false, false));
        assertEquals("view_code", service().events.get(0).name);
        assertEquals("E21", service().events.get(0).params.getString("item"));
        // Run directly on the test thread, the same kind of task throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new EventDispatchTask(api, "x", "app", 1L, null, false, false, false).run());

        // QueuedTask 4 with FALSE is expected to turn collection off, so the next event never
        // reaches the service, which still holds one event.
        onWorker(new QueuedTask(api, 4, Boolean.FALSE));
        onWorker(new EventDispatchTask(api, "later", "app", 6000L, null, false, false, false));
        assertEquals(1, service().events.size());
    }

    @Test
    public void consentTasksApplyRecordUpdateSessionAndSend() throws Exception {
        EventRecord denied = EventRecord.fromBundle(consent("denied"), 30);
        // Granting analytics storage at time 700000 stores that time as the last activity and
        // forwards the consent to the service.
        onWorker(new ConsentUpdateTask(api, EventRecord.fromBundle(consent("granted"), 30), 700000L, 800000L, false, null));
        assertTrue(ctx.persistedState.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE));
        assertEquals(700000L, ctx.persistedState.lastActivityTime.get());
        assertEquals("granted", service().consent.getString("analytics_storage"));

        String instanceId = ctx.settings.getAppInstanceId();
        // Moving to denied resets the session id to 0 and gives the app a different instance id.
        onWorker(new DelayedActionTask(api, denied, 900000L, false, EventRecord.fromBundle(consent("granted"), 30)));
        assertFalse(ctx.persistedState.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE));
        assertEquals(0L, ctx.persistedState.sessionId.get());
        assertNotEquals(instanceId, ctx.settings.getAppInstanceId());

        // A deferred grant is again forwarded to the service.
        onWorker(new DeferredConsentTask(api, consent("granted"), 950000L));
        assertEquals("granted", service().consent.getString("analytics_storage"));
    }

    @Test
    public void dmaConsentIsStoredAndSentOnlyFromEqualOrHigherSource() throws Exception {
        onWorker(new QueuedTask(api, 3, DmaConsentSettings.parse("20;1;0")));
        assertEquals("20;1;0", ctx.persistedState.getPreferences().getString("dma_consent_settings", null));
        assertEquals("20;1;0", service().consent.getString("dma_consent_settings"));

        // The leading number is the only part that differs between the next two settings. After
        // 20, a setting that starts with 30 is refused, while one that starts with 10 is sent.
        onWorker(new QueuedTask(api, 3, DmaConsentSettings.parse("30;0;0")));
        assertEquals("20;1;0", ctx.persistedState.getPreferences().getString("dma_consent_settings", null));
        onWorker(new QueuedTask(api, 3, DmaConsentSettings.parse("10;0;0")));
        assertEquals("10;0;0", service().consent.getString("dma_consent_settings"));
    }

    @Test
    public void screenIsReportedAndDisconnectClearsServiceOnce() throws Exception {
        ServiceConnectionHelper screens = ctx.serviceConnectionHelper;
        ScreenInfo codes = new ScreenInfo("codes", "CodeFragment", 7L);
        // The reported screen arrives as an array of id, name, class and package name.
        onWorker(new DelayedActionTask(screens, codes, null, 1000L, true));
        assertEquals(Arrays.asList(7L, "codes", "CodeFragment", ctx.context.getPackageName()), Arrays.asList(service().screens.get(0)));

        screens.pendingState = new ScreenInfo("brands", "BrandFragment", 8L);
        onWorker(new DeferredConsentTask(screens, screens.pendingState, 2000L));
        // Sending the pending screen also clears pendingState.
        assertNull(screens.pendingState);
        assertEquals("brands", service().screens.get(1)[1]);

        LocalMeasurementService first = service();
        ServiceConnectionHandler handler = new ServiceConnectionHandler(ctx.taskQueue);
        ComponentName name = new ComponentName("gms", "MeasurementService");
        // The first QueuedTask 6 drops the service, and the second finds none to drop. The next
        // runOnService must then reach a service different from the first.
        onWorker(new QueuedTask(handler, name, 6));
        assertNull(ctx.taskQueue.service);
        onWorker(new QueuedTask(handler, name, 6));
        onWorker(() -> ctx.taskQueue.runOnService(new QueuedTask(ctx.taskQueue, codes, 5)));
        assertNotNull(service());
        assertNotEquals(first, service());
    }

    @Test
    public void sessionTimeoutResetIdentityAndSessionId() throws Exception {
        // With last argument 0, SessionTimeoutTask only stores the new timeout of 60000 ms.
        onWorker(new SessionTimeoutTask(api, 60000L, 0));
        assertEquals(60000L, ctx.persistedState.sessionTimeout.get());

        onWorker(new QueuedTask(api, 1, "user-1"));
        String instanceId = ctx.settings.getAppInstanceId();
        onWorker(new QueuedTask(api, 1, "user-1"));
        // Setting the same user id again keeps the instance id, while a different user id clears
        // it.
        assertEquals(instanceId, ctx.settings.appInstanceId);
        onWorker(new QueuedTask(api, 1, "user-2"));
        assertNull(ctx.settings.appInstanceId);

        long now = System.currentTimeMillis();
        List<Object> received = new ArrayList<>();
        // The receiver records the long under 'r', or null when no bundle arrives.
        W_2 receiver = bundle -> received.add(bundle == null ? null : bundle.getLong("r"));
        onWorker(() -> api.updateSession(now, false));
        onWorker(new QueuedTask(api, 2, receiver));
        onWorker(new DelayedActionTask(api, EventRecord.fromBundle(consent("denied"), 30), now, false, null));
        onWorker(new QueuedTask(api, 2, receiver));
        // The first request returns the session id, which is the session start time in seconds.
        // After consent is denied, the second request returns null.
        assertEquals(Arrays.asList(now / 1000, null), received);

        onWorker(new SessionTimeoutTask(api, now, 1));
        // With last argument 1 the session id drops back to 0, yet an instance id is still
        // present.
        assertEquals(0L, ctx.persistedState.sessionId.get());
        assertNotNull(ctx.settings.appInstanceId);
    }

    @Test
    public void triggerUrisRegisterOncePerTimeAndFailuresMoveOn() throws Exception {
        zzna first = new zzna("https://ads.example/t1", 100L, 1);
        onWorker(new QueuedTask(api, 0, Arrays.asList(first)));
        onWorker(() -> { });
        SparseArray stored = ctx.persistedState.getTriggerUriTimestamps();
        // Trigger 1 is stored with its time of 100 and registered once.
        assertEquals(100L, stored.get(1));
        assertEquals(1, api.adServices.registered.size());

        zzna refused = new zzna("http://ads.example/t2", 5L, 2);
        zzna newer = new zzna("https://ads.example/t1", 101L, 1);
        // first is already stored at time 100; refused, an http URI, leaves no timestamp for slot
        // 2; newer, at 101, is registered and moves slot 1 up. The registration count goes from 1
        // to 2, and the flag is cleared once the list is finished.
        onWorker(new QueuedTask(api, 0, Arrays.asList(first, refused, newer)));
        onWorker(() -> { });
        onWorker(() -> { });
        assertEquals(2, api.adServices.registered.size());
        assertEquals(101L, ctx.persistedState.getTriggerUriTimestamps().get(1));
        assertNull(ctx.persistedState.getTriggerUriTimestamps().get(2));
        assertFalse(api.registeringTrigger);
    }

    @Test
    public void uploadStartBuildsComponentsAndSchedulesNext() throws Exception {
        List<String> ran = new ArrayList<>();
        // Queuing work before start-up fails with an IllegalStateException.
        ExecutionException early = assertThrows(ExecutionException.class, () -> onWorker(new QueuedTask(ctx, () -> ran.add("early"))));
        assertTrue(early.getCause() instanceof IllegalStateException);
        // QueuedTask 8 with null starts the runtime: the config sync gets the config source and
        // every expected component is initialized. The next upload is also planned no earlier than
        // the init time.
        onWorker(new QueuedTask(ctx, null, 8));
        assertSame(ctx.configSource, ctx.configSync.source);
        assertTrue(ctx.started);
        assertEquals(ctx.expectedComponents, ctx.initializedComponents);
        assertTrue(ctx.store.initialized && ctx.uploadState.initialized && ctx.audiences.initialized);
        long initTime = ctx.uploadState.initTime.get();
        assertTrue(initTime > 0);
        assertTrue(ctx.nextUploadTime >= initTime);

        // After start-up, queued work runs at once on the worker.
        onWorker(new QueuedTask(ctx, () -> ran.add("queued")));
        assertEquals(Arrays.asList("queued"), ran);
    }

    @Test
    public void componentsCountAndRefuseUseBeforeInitialize() throws Exception {
        int made = ctx.componentCount;
        int initialized = ctx.initializedCount.get();
        DispatchHelper helper = new DispatchHelper(ctx);
        // Constructing a component raises componentCount immediately, but using it before
        // initialize throws.
        assertEquals(made + 1, ctx.componentCount);
        assertThrows(IllegalStateException.class, helper::ensureInitialized);
        ctx.dispatchHelper = helper;
        // Even once installed on the context, the helper is refused by getDispatchHelper until it
        // is initialized.
        assertThrows(IllegalStateException.class, api::getDispatchHelper);
        helper.initialize();
        assertEquals(initialized + 1, ctx.initializedCount.get());
        assertEquals(helper, api.getDispatchHelper());
        // initialize may succeed only once per component.
        assertThrows(IllegalStateException.class, helper::initialize);

        assertEquals(ctx.serviceConnectionHelper, api.getEventManager());
        assertEquals(ctx.eventLogger, api.getEventLogger());
        assertEquals(api, ctx.taskQueue.getAppMeasurement());
        // checkThread throws on the test thread. On the worker, with the scheduler marked
        // inactive, its message starts with 'Component not initialized'.
        assertThrows(IllegalStateException.class, api::checkThread);
        ctx.scheduler.active = false;
        ExecutionException inactive = assertThrows(ExecutionException.class, () -> onWorker(api::checkThread));
        assertTrue(inactive.getCause().getMessage().startsWith("Component not initialized"));
    }

    @Test
    public void theRuntimesNextUploadRunsAsALongTaskAndTheSessionTimeIsRecorded() throws Exception {
        onWorker(new QueuedTask(ctx, null, 8));
        onWorker(() -> { }); // the first upload, planned at once, has run and planned the next
        long lastUpload = ctx.uploadState.lastUpload.get();
        assertTrue(lastUpload > 0);
        // The next upload is planned exactly one UPLOAD_INTERVAL after the last one.
        assertEquals(lastUpload + AppMeasurementContext.UPLOAD_INTERVAL, ctx.nextUploadTime);
        zzbd event = new zzbd("view_code", new Bundle(), "app", 5000L);
        ctx.store.events.add(event);
        // Running the planned upload hands the stored events to the controller and leaves the
        // store empty.
        onWorker(new LongTaskRunnable(ctx.nextUpload, ctx.nextUploadTime, 0));
        assertEquals(List.of(event), ctx.controller.uploaded);
        assertTrue(ctx.store.events.isEmpty());

        SessionTimer timer = new SessionTimer(ctx);
        timer.pending = () -> { };
        // With kind 1 the timer records 123456 as the last activity and clears its pending job.
        new LongTaskRunnable(timer, 123456L, 1).run();
        assertEquals(123456L, ctx.persistedState.lastActivityTime.get());
        assertNull(timer.pending);
    }
}
