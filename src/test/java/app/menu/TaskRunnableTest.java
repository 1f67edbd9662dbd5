/*
 * Exercises TaskRunnable, whose constructors take different argument sets and a trailing int that
 * selects the task it runs. Each test builds one variant, runs it directly, on a thread or on a
 * scheduler executor, and then checks the side effect: WorkManager constraint proxies switched on
 * or off, saved work progress, bundles handed to a receiver, nodes linked into queues, or an
 * interstitial load and its main-thread report. The measurement tests must connect the task queue
 * on the scheduler's executor before using its service, and they wait on each submitted future
 * with a five-second bound.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.analytics.AppMeasurementContext;
import app.futures.ResultFuture;
import app.interstitial.InterstitialLoadCallback;
import app.queue.QueueLinker;
import app.work.DataBundle;
import app.work.model.WorkSpec;
import app.work.utils.ProgressUpdater;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbd;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * A single application instance, so the test's package manager queries see the state the
     * receivers wrote.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Reads the enabled setting that Robolectric's package manager holds for the proxy's
     * component.
     */
    private int state(Class<?> proxy) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, proxy));
    }

    @Test
    public void theUpdateBroadcastSwitchesTheConstraintProxies() {
        List<Runnable> background = new ArrayList<>();
        // The receiver's static executor is swapped for a collecting list, so the background work
        // runs only when the test calls it. The finally block restores the executor so other tests
        // see the original.
        Executor previous = ConstraintProxyUpdateReceiver.executor;
        ConstraintProxyUpdateReceiver.executor = background::add;
        try {
            // Only the battery-not-low and network-state extras are set; the other two proxy keys
            // are absent.
            context.sendBroadcast(new Intent(ConstraintProxyUpdateReceiver.ACTION)
                    .putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
                    .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true));
            shadowOf(Looper.getMainLooper()).idle();
            // Idling delivers the broadcast on the main looper, and the receiver hands exactly one
            // runnable to the executor.
            assertEquals(1, background.size());
            background.get(0).run();
        } finally {
            ConstraintProxyUpdateReceiver.executor = previous;
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy$BatteryNotLowProxy.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy$NetworkStateProxy.class));
        // An absent extra counts as off, so the charging and storage proxies end up disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy$BatteryChargingProxy.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy$StorageNotLowProxy.class));
    }

    @Test
    public void progressIsSavedOnlyForRunningWorkAndTheFutureCompletes() throws Exception {
        WorkDatabase_Impl db = new WorkDatabase_Impl();
        String running = UUID.randomUUID().toString();
        String done = UUID.randomUUID().toString();
        // The second WorkSpec argument is 2 for the id named running and 3 for the one named done;
        // only the first gets progress saved.
        db.specs.insert(new WorkSpec(running, 2));
        db.specs.insert(new WorkSpec(done, 3));
        ProgressUpdater updater = new ProgressUpdater(db);
        DataBundle data = new DataBundle(Map.of("percent", 50));
        for (String id : new String[] {running, done}) {
            ResultFuture future = new ResultFuture();
            // Trailing int 2 selects progress saving. The future completes with null for both ids,
            // even though progress is stored for only one of them.
            new TaskRunnable(updater, UUID.fromString(id), data, future, 2).run();
            assertNull(future.get());
        }
        // The progress store is keyed by work id and ends up holding only the running spec.
        assertEquals(Set.of(running), db.progress.progress.keySet());

        ResultFuture unknown = new ResultFuture();
        // For an id with no WorkSpec, the future fails, so get throws an ExecutionException.
        new TaskRunnable(updater, UUID.randomUUID(), data, unknown, 2).run();
        assertThrows(ExecutionException.class, unknown::get);
    }

    @Test
    public void anEventIsBundledAsBytesOnlyWithACurrentPlayServicesAndAlwaysAnswered() throws Exception {
        AppMeasurementContext ctx = new AppMeasurementContext(context);
        List<byte[]> received = new ArrayList<>();
        W_2 receiver = bundle -> received.add(bundle.getByteArray("r"));
        zzbd event = new zzbd("view_code", new Bundle(), "app", 5000L);
        // Trailing int 7 selects the event bundling. The same runnable runs twice, before and
        // after the services package is installed.
        TaskRunnable bundle = new TaskRunnable(new AppMeasurementDynamiteService(ctx), receiver, event, "com.pkg", 7);

        // On the first run no services package is installed, yet the receiver is still called,
        // with an empty byte array (checked at 282).
        ctx.scheduler.executor.submit(bundle).get(5, TimeUnit.SECONDS);
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installing a package under this name with this version code lets the second run produce
        // real bytes.
        services.setLongVersionCode(12451000);
        shadowOf(context.getPackageManager()).installPackage(services);
        ctx.scheduler.executor.submit(bundle).get(5, TimeUnit.SECONDS);
        // With the task queue's service cleared, variant 9 still calls the receiver, but the
        // bundle's "r" byte array is null.
        ctx.taskQueue.service = null;
        ctx.scheduler.executor.submit(new TaskRunnable(ctx.taskQueue, event, "com.pkg", receiver, 9)).get(5, TimeUnit.SECONDS);

        assertEquals(0, received.get(0).length);
        // The bytes are the event name, an '@', and the package passed to the runnable.
        assertEquals("view_code@com.pkg", new String(received.get(1)));
        assertNull(received.get(2));
    }

    @Test
    public void conditionalUserPropertiesSetForTheAppAreDelivered() throws Exception {
        AppMeasurementContext ctx = new AppMeasurementContext(context);
        // Connecting runs on the scheduler's executor first, so taskQueue.service is set before
        // the test stores a property through it.
        ctx.scheduler.executor.submit(ctx.taskQueue::connect).get(5, TimeUnit.SECONDS);
        zzae property = new zzae();
        property.name = "level";
        property.origin = "app";
        ctx.taskQueue.service.setConditionalUserProperty(property, ctx.taskQueue.getAppInfo(false));
        List<Bundle> delivered = new ArrayList<>();
        W_2 receiver = delivered::add;

        // Trailing int 10 with "lev" and "app" returns the stored "level" property; the receiver
        // gets one bundle listing the rows under "r".
        ctx.scheduler.executor.submit(new TaskRunnable(new AppMeasurementDynamiteService(ctx), receiver, "lev", "app", 10))
                .get(5, TimeUnit.SECONDS);
        ArrayList<Bundle> rows = delivered.get(0).getParcelableArrayList("r");
        assertEquals("level", rows.get(0).getString("name"));
        assertEquals("app", rows.get(0).getString("origin"));
    }

    @Test
    public void consentTriggersAreFetchedIntoTheWaitingReference() throws Exception {
        AppMeasurementContext ctx = new AppMeasurementContext(context);
        AtomicReference<Object> triggers = new AtomicReference<>();
        ctx.scheduler.executor.submit(ctx.taskQueue::connect).get(5, TimeUnit.SECONDS);
        // The lock is taken before submitting, so the runnable's notify cannot happen before the
        // wait starts. wait releases the lock and returns on a notify or after 5 seconds.
        synchronized (triggers) {
            ctx.scheduler.executor.submit(new TaskRunnable(ctx.taskQueue, triggers, ctx.taskQueue.getAppInfo(false), new Bundle(), 8));
            triggers.wait(5000);
        }
        assertTrue(triggers.get() instanceof List);
    }

    @Test
    public void theQueueLinkPutsTheNodeInBothQueues() {
        oo node = new oo();
        ArrayDeque<Object> to = new ArrayDeque<>();
        ArrayDeque<Object> of = new ArrayDeque<>();
        // Trailing int 4 appends the node to the tail of both deques and records the "to" deque in
        // the node's links under "to".
        new TaskRunnable(of, new QueueLinker(), node, to, 4).run();
        assertSame(node, to.peekLast());
        assertSame(node, of.peekLast());
        assertSame(to, node.links.get("to"));
    }

    @Test
    public void anInterstitialLoadsOffTheMainThreadAndAMainThreadLoadIsReported() throws Exception {
        List<Object> loaded = new ArrayList<>();
        InterstitialLoadCallback callback = new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loaded.add(ad);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // Trailing int 3 selects the interstitial load for ad unit "unit-1". The same runnable is
        // run first on a worker thread and then on the test thread.
        TaskRunnable load = new TaskRunnable(callback, context, "unit-1", request, 3);

        Thread worker = new Thread(load);
        worker.start();
        // join is bounded at 10 seconds; the load must have reached the callback by then.
        worker.join(10_000);
        assertEquals(1, loaded.size());
        assertEquals("unit-1", ((La.Ad) loaded.get(0)).adUnitId);

        // Counts the reports before the second run, so the check below looks only at the report
        // this run adds.
        int before = Sc.a(context).reports.size();
        // On the test thread, which is the main thread under Robolectric, the load delivers
        // nothing. Instead it adds one report keyed "InterstitialAd.load" carrying an
        // IllegalStateException.
        load.run();
        assertEquals(1, loaded.size());
        assertEquals(before + 1, Sc.a(context).reports.size());
        assertEquals("InterstitialAd.load", Sc.a(context).reports.get(before).first);
        assertTrue(Sc.a(context).reports.get(before).second instanceof IllegalStateException);
    }
}
