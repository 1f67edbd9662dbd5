/*
 * Bundles a target, a value and an integer kind into one Runnable, and run switches on the kind to
 * do one of many unrelated deferred steps: measurement work on the worker thread, task
 * continuations and listener delivery, asset-pack extraction, future completion, cache clearing
 * and executor draining. The types of target and value depend entirely on kind, so each caller
 * must pair a kind with exactly the types its branch casts to, or run throws ClassCastException.
 * The private helpers share one pattern: take the callback's lock, read its listener, and call it
 * only when it is non-null.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import cache.CacheHolder;
import callbacks.TriggerCallback;
import util.Checks;
import com.google.android.gms.internal.ads.ND;
import com.google.android.gms.internal.ads.LongPreference;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.measurement.internal.zzna;
import context.EmptyContext;
import coroutines.ExceptionHandling;
import dispatch.BoundedDispatcher;
import futureaccess.FailureAccess;
import futures.BaseFuture;
import futures.FailureValue;
import futures.TrustedBaseFuture;
import futureutil.FutureUtils;
import app.core.TaskImpl;
import app.injection.CachedProvider;
import app.listeners.TaskCallback;
import app.tasks.ListenerDispatcher;
import providers.ValueProvider;
import queue.SerialExecutor;
import registry.ListenerRegistry;
import registry.StateListener;
import tasks.CancelListener;
import tasks.CompleteListener;
import tasks.ContinuationListener;
import app.tasks.FailureListener;
import tasks.ImmediateExecutor;
import tasks.ListenerCallback;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import app.tasks.SuccessListener;
import tasks.TaskExecutionException;
import tasks.TaskExecutorHolder;
import text.ToStringBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class QueuedTask implements Runnable {
    /**
     * Values 0 through 25 have explicit cases in run; any other value runs the bounded-dispatcher
     * worker loop in the default branch.
     */
    public final int kind;
    /**
     * Not final because the default branch replaces it with each task taken from the dispatcher,
     * so one instance keeps serving as the worker across many tasks.
     */
    public Object value;
    public final Object target;

    /**
     * Fixes kind at 7, so run adds the runnable to the context's pending list and then calls
     * processPending.
     */
    public QueuedTask(AppMeasurementContext value, Runnable target) {
        kind = 7;
        this.value = value;
        this.target = target;
    }

    public QueuedTask(Object target, Object value, int kind) {
        this.kind=kind;
        this.value=value;
        this.target=target;
    }

    /**
     * Takes the same three fields as the constructor above, but value comes first and kind second,
     * so callers must match this argument order.
     */
    public QueuedTask(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Used by kind 11. The listener is read and called while the callback's lock is held, so a
     * listener cleared under that lock is never called afterwards. A null listener makes the call
     * a no-op. The value must be the PendingTask the listener receives.
     */
    private void dispatchOnComplete() {
        synchronized (((ListenerCallback)this.target).lock) {
            Object listener = ((ListenerCallback)this.target).listener;
            if (listener != null) {
                ((CompleteListener)listener).onComplete((PendingTask)this.value);
            }
        }
    }

    /**
     * Used by kind 12. checkNotNull requires the task to hold an exception when this runs, and the
     * listener is called while the lock is still held.
     */
    private void dispatchOnFailure() {
        synchronized (((ListenerCallback)this.target).lock) {
            Object listener = ((ListenerCallback)this.target).listener;
            if (listener != null) {
                FailureListener failureListener = (FailureListener)listener;
                Exception exception = ((PendingTask)this.value).getException();
                Checks.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Used by kind 13; the listener receives the task's getResult value.
     */
    private void dispatchOnSuccess() {
        synchronized (((ListenerCallback)this.target).lock) {
            Object listener = ((ListenerCallback)this.target).listener;
            if (listener != null) {
                ((SuccessListener)listener).onSuccess(((PendingTask)this.value).getResult());
            }
        }
    }

    /**
     * Used by kind 16. Each registered StateListener receives the target as its update. Iterating
     * over a HashSet copy keeps the loop independent of listeners that change the registry during
     * onStateUpdate. Duplicates collapse and the order is unspecified.
     */
    private void cancelPending() {
        Object registry=(com.google.android.play.core.assetpacks.n_2)this.value;
        synchronized (registry) {
            Iterator it = new HashSet(((ListenerRegistry)registry).listeners).iterator();
            while (it.hasNext()) {
                ((StateListener) it.next()).onStateUpdate(this.target);
            }
        }
    }

    /**
     * Used by kind 20; the same locking pattern, delivering the TaskImpl to a TaskCallback.
     */
    private void notifyListener() {
        synchronized (((ListenerDispatcher)this.target).lock) {
            Object listener = ((ListenerDispatcher)this.target).listener;
            if (listener != null) {
                ((TaskCallback)listener).onComplete((TaskImpl)this.value);
            }
        }
    }
    /**
     * Used by kind 21; passes the TaskImpl's exception to a FailureListener, with no null check on
     * that exception.
     */
    private void dispatchResult() {
        synchronized (((ListenerDispatcher)this.target).lock) {
            Object listener = ((ListenerDispatcher)this.target).listener;
            if (listener != null) {
                ((FailureListener)listener).onFailure(((TaskImpl)this.value).getException());
            }
        }
    }

    /**
     * Runs the batches of runnables that the SerialExecutor collects in its pending list. Only the
     * instance recorded as activeTask may drain. It takes ownership of the list by nulling pending
     * under the lock, so later submissions start a new list. The loop keeps taking fresh batches
     * and clears activeTask only when it finds pending empty.
     */
    public final void drainQueue() {
        SerialExecutor executor = (SerialExecutor)this.target;
        List list;
        boolean draining;
        synchronized (executor.lock) {
            // Returns early if another task has become active or there is nothing to drain.
            if (!Checks.areEqual(executor.activeTask, this) || executor.pending == null) {
                return;
            }
            list = (List)executor.pending;
            executor.pending = null;
            draining = true;
        }
        while (draining) {
            if (list != null) {
                try {
                    // The runnables run outside the lock, so submitters are not blocked while a
                    // batch executes.
                    for (Runnable runnable : (Iterable<Runnable>)list) {
                        try {
                            runnable.run();
                        } catch (RuntimeException ignored) {
                            // a failing task does not stop the rest of the batch
                        }
                    }
                } catch (Throwable throwable) {
                    // Errors and other non-RuntimeException throwables get past the inner catch.
                    // activeTask is released before the rethrow so that a later drainer can be
                    // accepted.
                    synchronized (executor.lock) {
                        executor.activeTask = null;
                    }
                    throw throwable;
                }
            }
            // Checking pending and clearing activeTask in one locked step means a batch added
            // after the last one is either picked up here or finds no active drainer.
            synchronized (executor.lock) {
                Object next = executor.pending;
                if (next != null) {
                    list = (List)next;
                    executor.pending = null;
                } else {
                    executor.activeTask = null;
                    draining = false;
                }
            }
        }
    }

    /**
     * Used by kind 25. Adds a dash and the value to the current thread name while draining. For
     * example, a thread named worker-1 with value io becomes worker-1-io. The finally block
     * restores the original name even if a runnable throws.
     */
    public final void runWithThreadName() {
        String name=Thread.currentThread().getName();
        Thread.currentThread().setName(name+"-"+(String)this.value);
        try {
            drainQueue();
        } finally {
            Thread.currentThread().setName(name);
        }
    }
@Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 queues each trigger URI whose d key is missing from the persisted
                    // array or whose stored value there is below its c. For example, a stored 5
                    // against a c of 7 queues the URI, while a stored 7 does not. Below API level
                    // 30 nothing is queued or registered.
                    AppMeasurementService api=(AppMeasurementService)this.value;
                    List uris=(List)this.target;
                    api.checkOnWorkerThread();
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray array = api.getPersistedState().getTriggerUriTimestamps();
                        Iterator<zzna>it = uris.iterator();
                        while (it.hasNext()) {
                            zzna triggerUri = it.next();
                            if(!array.contains(triggerUri.d) || ((Long)array.get(triggerUri.d)).longValue()< triggerUri.c) {
                                api.getPendingTriggerUris().add(triggerUri);
                            }
                        }
                        // Called once after the whole list has been scanned, not once per queued
                        // URI.
                        api.registerNextTriggerUri();
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 stores the new id, but resets the settings only when a previous id
                    // existed and differs. So the first id (current is null) or the same id set
                    // again leaves the settings intact.
                    AppComponent component=(AppMeasurementService)this.value;
                    String id=(String)this.target;

                            SettingsProvider identity = component.getSettings();
                            String current=identity.currentId;
                            boolean changed=current!=null&& !current.equals(id);
                            identity.currentId=id;
                            if (changed) {
                                component.getSettings().reset();
                            }
                            return;
                        }
            case 2:
                    {
                            // Kind 2 resolves the session id through three gates: the session-id
                            // flag must be enabled, analytics storage consent must be granted, and
                            // the session must not be timed out while holding a non-zero id. Any
                            // failed gate yields null; the first two also log at debug level.
                            EventLogger eventLogger = ((AppMeasurementService)this.value).getEventLogger();
                            ((O4_2)L4_2.c.get()).getClass();
                        ServiceLogger log;
                        String message;
                        Long l;
                        if (eventLogger.getConfig().isEnabled(null, Flags.getSessionIdEnabled)) {
                                if (eventLogger.getPersistedState().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                    PersistedState state = eventLogger.getPersistedState();
                                    eventLogger.getClock().getClass();
                                    // A stored id of 0 counts as no session, so it is reported as
                                    // null rather than 0.
                                    if (!state.isSessionTimedOut(System.currentTimeMillis()) && eventLogger.getPersistedState().sessionId.get()!=0L) {
                                        l=Long.valueOf(eventLogger.getPersistedState().sessionId.get());
                                    } else {
                                        l=null;
                                    }
                                } else {
                                    log = eventLogger.getLog();
                                    message = "Analytics storage consent denied; will not get session id";
                                    log.debug.log(message);
                                    l=null;
                                }
                            }else {
                                log = eventLogger.getLog();
                                message = "getSessionId has been disabled.";
                                log.debug.log(message);
                                l=null;
                            }
                            // A found id is sent through the utils helper. Otherwise the callback
                            // receives null directly, and a RemoteException from that call is
                            // logged instead of thrown.
                            if (l != null) {
                                MeasurementUtils utils = ((AppMeasurementService)this.value).runtime.utils;
                                AppMeasurementContext.ensureInitialized(utils);
                                utils.sendLong((com.google.android.gms.internal.measurement.W_2)this.target, l);
                                return;
                            }
                            try {
                                ((com.google.android.gms.internal.measurement.W_2)this.target).g0(null);
                                return;
                            } catch (RemoteException e1) {
                                ServiceLogger runtimeLog = ((AppMeasurementService)this.value).runtime.logger;
                                AppMeasurementContext.requireInitialized(runtimeLog);
                                runtimeLog.errors.logWithArg(e1, "getSessionId failed with exception");
                                return;
                            }
                        }
            case 3:
                        {
                            // Kind 3 stores new DMA consent settings only when
                            // ConsentRules.canOverride accepts the new source against the stored
                            // one. A rejected source is logged as a warning, and nothing is
                            // written or sent.
                            PersistedState state = ((AppMeasurementService)this.value).getPersistedState();
                            DmaConsentSettings settings;
                            settings = (DmaConsentSettings)this.target;
                            state.checkOnWorkerThread();
                            // Reads the settings from the same preference key written below, so
                            // precedence is checked against the last accepted value.
                            DmaConsentSettings stored = DmaConsentSettings.parse(state.getPreferences().getString("dma_consent_settings", null));
                            if (ConsentRules.canOverride(settings.source, stored.source)) {
                                SharedPreferences.Editor edit = state.getPreferences().edit();
                                edit.putString("dma_consent_settings", settings.serialized);
                                // apply updates the in-memory preferences at once and writes to
                                // disk asynchronously.
                                edit.apply();
                                ServiceLogger log = ((AppMeasurementService)this.value).getLog();
                                log.info.logWithArg(settings, "Setting DMA consent. consent");
                                if (((AppMeasurementService)this.value).getConfig().isEnabled(null, Flags.dmaConsentToService)) {
                                    TaskQueue serviceClient = ((AppMeasurementService)this.value).getTaskQueue();
                                    serviceClient.checkOnWorkerThread();
                                    serviceClient.checkInitialized();
                                    // Consent goes through runOnService only when the flag is on
                                    // and either no remote service is in use or its version is at
                                    // least 241200. In every other case, including with the flag
                                    // off, sendConsent(false) is used.
                                    if (!serviceClient.usesRemoteService() || serviceClient.getUtils().getServiceVersion() >= 241200) {
                                        TaskQueue serviceClient2 = ((AppMeasurementService)this.value).getTaskQueue();
                                        serviceClient2.checkOnWorkerThread();
                                        serviceClient2.checkInitialized();
                                        serviceClient2.runOnService(new ServiceRunnable(serviceClient2,0));
                                        return;
                                    }
                                }
                                ((AppMeasurementService)this.value).getTaskQueue().sendConsent(false);
                                return;
                            }
                            ServiceLogger log2 = ((AppMeasurementService)this.value).getLog();
                            Integer num = settings.source;
                            log2.warnings.logWithArg(num, "Lower precedence consent source ignored, proposed source");
                            return;
                        }
            case 4:
            ((AppMeasurementService)this.value).setEnabled((Boolean) this.target, true);
                return;
            case 5:
            {
                        // Kind 5: with no connected service the screen is only logged as an error.
                        // A null value sends id 0 with a null name and class; otherwise the
                        // ScreenInfo fields are sent. Both forms add the app's package name.
                        // recordServiceCall runs only after the call succeeds.
                        Object client  = this.target;
                        MeasurementServiceInterface service = ((TaskQueue)client).service;
                        if (service == null) {
                             ((TaskQueue)client).getLog().errors.log("Failed to send current screen to service");
                        } else {
                            try {
                                Object screen = this.value;
                                if (screen == null) {
                                    service.logAdImpression(0L, null, null, ((TaskQueue)this.target).getContext().getPackageName());
                                } else {
                                    service.logAdImpression(((ScreenInfo)screen).id, ((ScreenInfo)screen).name, ((ScreenInfo)screen).className, ((TaskQueue)this.target).getContext().getPackageName());
                                }
                                 ((TaskQueue)this.target).recordServiceCall();
                            } catch (RemoteException e12) {
                                ((TaskQueue)this.target).getLog().errors.logWithArg(e12, "Failed to send current screen to the service");
                            }
                        }
                        return;
                    }
            case 6:
                        {
                                // Kind 6 handles a disconnect. Only while a service is still held
                                // does it drop the reference, log the component name and retry. A
                                // repeated disconnect after the reference is cleared does nothing.
                                TaskQueue client = ((ServiceConnectionHandler)this.target).client;
                                ComponentName componentName = (ComponentName)this.value;
                                client.checkOnWorkerThread();
                                if (client.service != null) {
                                    client.service = null;
                                    client.getLog().info.logWithArg(componentName, "Disconnected from device MeasurementService");
                                    client.checkOnWorkerThread();
                                    client.retryConnection();
                                }
                                return;
                            }
            case 7:
                                {
                                    ((AppMeasurementContext)this.value).ensureReady();
                                    AppMeasurementContext context = (AppMeasurementContext)this.value;
                                    Runnable runnable = (Runnable)this.target;
                                    context.getScheduler().checkOnWorkerThread();
                                    if (context.pendingRunnables == null) {
                                        context.pendingRunnables = new ArrayList<>();
                                    }
                                    context.pendingRunnables.add(runnable);
                                    ((AppMeasurementContext)this.value).processPending();
                                    return;
                                }
            case 8:
                                    {
                                        // Kind 8 builds the upload components in a fixed order on
                                        // the worker thread: connectivity watcher, event store,
                                        // config source, upload state, queue, sessions, audiences
                                        // and controller. Each component is initialized before it
                                        // is assigned to the context.
                                        AppMeasurementContext context=(AppMeasurementContext)this.target;
                                        context.getScheduler().checkOnWorkerThread();
                                        context.connectivity = new ConnectivityWatcher(context);
                                        EventStore store = new EventStore(context);
                                        store.initialize();
                                        context.store = store;
                                        ConfigSync configSync = context.getConfigSync();
                                        ConfigSource source = context.configSource;
                                        // configSource must already be set on the context before
                                        // this task runs, or checkNotNull fails.
                                        Checks.checkNotNull(source);
                                        configSync.source = source;
                                        UploadState uploadState = new UploadState(context);
                                        uploadState.initialize();
                                        context.uploadState = uploadState;
                                        UploadQueue uploadQueue = new UploadQueue(context);
                                        uploadQueue.initialize();
                                        context.queue = uploadQueue;
                                        SessionManager sessions = new SessionManager(context);
                                        sessions.initialize();
                                        context.sessions = sessions;
                                        AudienceEvaluator audiences = new AudienceEvaluator(context);
                                        audiences.initialize();
                                        context.audiences = audiences;
                                        context.controller = new UploadController(context);
                                        // A mismatch between initializedComponents and
                                        // expectedComponents is only logged; startup goes on and
                                        // started is still set.
                                        if(context.initializedComponents!=context.expectedComponents) {

                                            context.getLog().errors.logWithArgs(context.initializedComponents, "Not all upload components initialized", context.expectedComponents);
                                        }

                                        context.started=true;
                                        context.getScheduler().checkOnWorkerThread();
                                        EventStore store2 = context.store;
                                        AppMeasurementContext.requireInitialized(store2);
                                        store2.cleanUp();
                                        // initTime is written only while it still holds 0. The
                                        // first start records the current wall-clock time, and
                                        // later starts keep that value.
                                        if (context.uploadState.initTime.get()==0L) {
                                            LongPreference initTime = context.uploadState.initTime;
                                            context.getClock().getClass();
                                            initTime.set(System.currentTimeMillis());
                                        }
                                        // Scheduling comes last, after every component and the
                                        // init time are in place.
                                        context.scheduleNext();
                                        return;
                                    }
            case 9:
                                            {
                                                // Kind 9 is a continuation that maps the finished
                                                // task to a plain result. A canceled source task
                                                // cancels the result task without calling the
                                                // continuation. A TaskExecutionException is
                                                // unwrapped to its cause when that cause is an
                                                // Exception, so the result fails with the original
                                                // exception; otherwise the wrapper itself is set.
                                                if (!(((PendingTaskImpl)this.value).canceled)) {

                                            Object result;
                                            try {
                                                                            result = ((ContinuationListener)this.target).continuation.then((PendingTask)this.value);
                                                                        } catch (TaskExecutionException executionException) {
                                                                            Throwable cause = executionException.getCause();
                                                                            Throwable th = executionException;
                                                                            if ((cause instanceof Exception)) {
                                                                                th = executionException.getCause();
                                                                            }
                                                                            ((ContinuationListener)this.target).resultTask.setException((Exception)th);
                                                                            return;
                                                                        } catch (Exception exception) {
                                                                           ((ContinuationListener)this.target).resultTask.setException(exception);
                                                                            return;
                                                                        }
                                            ((ContinuationListener)this.target).resultTask.setResult(result);
                                            return;
                                                    } else {
                                                    ((ContinuationListener)this.target).resultTask.setCanceled();
                                                }
                                                return;
                                            }
            case 10:  {
                                                PendingTask task;
                                                try {
                                                                                 // Kind 10 is a continuation that returns another
                                                                                 // task. Unlike kind 9, it calls the continuation
                                                                                 // even when the source task was canceled. Exceptions
                                                                                 // are unwrapped the same way as in kind 9.
                                                                                 task = (PendingTask) ((ContinuationListener)this.target).continuation.then((PendingTask)this.value);
                                                                            } catch (TaskExecutionException executionException) {
                                                                                Throwable cause = executionException.getCause();
                                                                                Throwable th = executionException;
                                                                                if ((cause instanceof Exception)) {
                                                                                    th = executionException.getCause();
                                                                                }
                                                                                ((ContinuationListener)this.target).resultTask.setException((Exception)th);
                                                                                return;
                                                                            } catch (Exception exception) {
                                                                               ((ContinuationListener)this.target).resultTask.setException(exception);
                                                                                return;
                                                                            }
                                                // A null returned task fails the chain through
                                                // onFailure with a NullPointerException instead of
                                                // leaving the result task unfinished.
                                                if (task == null) {
                                                    ((ContinuationListener)this.target).onFailure(new NullPointerException("Continuation returned null"));
                                                } else {
                                                    // The target is attached three times to the returned
                                                    // task, as success, failure and cancel listener, all
                                                    // on the immediate executor. Whichever way that task
                                                    // ends, the outcome reaches the target.
                                                    ImmediateExecutor executor = TaskExecutorHolder.immediate;
                                                    PendingTaskImpl taskImpl = (PendingTaskImpl) task;
                                                    taskImpl.listenerQueue.add(new ListenerCallback(executor, (SuccessListener) this.target));
                                                    taskImpl.flushListeners();
                                                    taskImpl.listenerQueue.add(new ListenerCallback(executor, (FailureListener) this.target));
                                                    taskImpl.flushListeners();
                                                    taskImpl.listenerQueue.add(new ListenerCallback(executor, (CancelListener) this.target));
                                                    taskImpl.flushListeners();
                                                }
                                                return;
                                                }
            // Kinds 11, 12 and 13 deliver completion, failure and success of a PendingTask through
            // the helpers above; kinds 20, 21 and 22 do the same for a TaskImpl.
            case 11:   {
                dispatchOnComplete();
                return;
            }
            case 12:{
                dispatchOnFailure();
                return;
            }
            case 13:{
                dispatchOnSuccess();
                return;
            }
            // Kind 14 runs the Callable and completes the PendingTaskImpl with its result.
            // Exceptions are stored as they are. Any other Throwable, such as an Error, is wrapped
            // in a RuntimeException, so the task still completes and nothing escapes run.
            case 14:{
                                                      try {

                                            ((PendingTaskImpl)this.value).setResult(((Callable)this.target).call());
                                        } catch (Exception e1) {
                                            ((PendingTaskImpl)this.value).setException(e1);
                                        } catch (Throwable e1) {
                                            ((PendingTaskImpl)this.value).setException(new RuntimeException(e1));
                                        }
                                                return;
                                            }
            case 15:{
                                                        // Kind 15 runs the extraction loop only when the
                                                        // stateChecker call with the bundle returns true.
                                                        // compareAndSet on extractor.j from false to true
                                                        // lets only one thread into the loop; a concurrent
                                                        // caller logs and returns. Each pass fetches the
                                                        // next task and hands it, by class, to one of six
                                                        // handlers.
                                                        com.google.android.play.core.assetpacks.n_2 packService = (com.google.android.play.core.assetpacks.n_2) this.value;
                                                        Bundle bundle = (Bundle) this.target;
                                                        com.google.android.play.core.assetpacks.X_2 stateChecker = packService.g;
                                                        if (((Boolean) stateChecker.c(new com.google.android.play.core.assetpacks.P_2(stateChecker,bundle,1))).booleanValue()) {

                                            com.google.android.play.core.assetpacks.L_2 extractor = packService.h;
                                            ValueProvider provider = extractor.h;
                                            com.android.billingclient.api.a_2 logger = com.google.android.play.core.assetpacks.L_2.k;
                                            logger.b("Run extractor loop", new Object[0]);
                                            if (extractor.j.compareAndSet(false, true)) {
                                                while (true) {
                                                    ND nd = null;
                                                    try {
                                                        nd = extractor.i.a();
                                                    } catch (com.google.android.play.core.assetpacks.K_2 e2) {
                                                        logger.c("Error while getting next extraction task: %s", e2.getMessage());
                                                        int sessionId = e2.b;
                                                        if (sessionId >= 0) {
                                                            com.google.android.play.core.assetpacks.A0_2 stateHandler = (com.google.android.play.core.assetpacks.A0_2) ((CachedProvider) provider).get();
                                                            stateHandler.c(sessionId);
                                                            extractor.a(sessionId, e2);
                                                        }
                                                    }
                                                    // The flag is reset only on this exit path, which is
                                                    // taken whenever fetching yields no task.
                                                    if (nd == null) {
                                                        extractor.j.set(false);
                                                        break;
                                                    }
                                                    try {
                                                        if (nd instanceof com.google.android.play.core.assetpacks.F_2) {
                                                            extractor.b.a((com.google.android.play.core.assetpacks.F_2) nd);
                                                        } else if (nd instanceof com.google.android.play.core.assetpacks.s0) {
                                                            extractor.c.a((com.google.android.play.core.assetpacks.s0) nd);
                                                        } else if (nd instanceof com.google.android.play.core.assetpacks.e0_2) {
                                                            extractor.d.a((com.google.android.play.core.assetpacks.e0_2) nd);
                                                        } else if (nd instanceof com.google.android.play.core.assetpacks.h0_2) {
                                                            extractor.e.a((com.google.android.play.core.assetpacks.h0_2) nd);
                                                        } else if (nd instanceof com.google.android.play.core.assetpacks.l0_2) {
                                                            extractor.f.a((com.google.android.play.core.assetpacks.l0_2) nd);
                                                        } else if (nd instanceof com.google.android.play.core.assetpacks.n0_2) {
                                                            extractor.g.a((com.google.android.play.core.assetpacks.n0_2) nd);
                                                        } else {
                                                            // A task of an unrecognised class is logged and
                                                            // skipped, and the loop continues.
                                                            logger.c("Unknown task type: %s", nd.getClass().getName());
                                                        }
                                                    } catch (Exception e3) {
                                                        // A handler failure is logged and reported for nd.a,
                                                        // both through the state handler and through
                                                        // extractor.a, and the loop then continues with the
                                                        // next task.
                                                        logger.c("Error during extraction task: %s", e3.getMessage());
                                                        ((com.google.android.play.core.assetpacks.A0_2) ((CachedProvider) provider).get()).c(nd.a);
                                                        extractor.a(nd.a, e3);
                                                    }
                                                }
                                            } else {
                                                logger.f("runLoop already looping; return");
                                                return;
                                            }
                                                        }
                                            return;
                                            }
            case 16: {
                                                    cancelPending();
                                                    return;
                                                }
            case 17:{
                                                        com.google.android.play.core.assetpacks.a0_2 receiver = (com.google.android.play.core.assetpacks.a0_2) this.value;
                                                        Intent intent = (Intent) this.target;
                                                        receiver.b.a(intent);
                                                        return;
                                                    }
            // Kinds 18 and 19 copy fields out of the task and forward them to the handler's a
            // member with the string last; the two differ only in which fields they read.
            case 18:{
                                                            com.google.android.play.core.assetpacks.i0_2 handler = (com.google.android.play.core.assetpacks.i0_2) this.value;
                                                            com.google.android.play.core.assetpacks.h0_2 task = (com.google.android.play.core.assetpacks.h0_2) this.target;

                                                            String str = (String) task.b;
                                                            long size = task.d;
                                                            handler.a.a(task.c, size, str);
                                                            return;
                                                        }
            case 19:{
                                                                com.google.android.play.core.assetpacks.o0_2 handler = (com.google.android.play.core.assetpacks.o0_2) this.value;
                                                                com.google.android.play.core.assetpacks.n0_2 task = (com.google.android.play.core.assetpacks.n0_2) this.target;

                                                                String str2 = (String) task.b;
                                                                long j = task.e;
                                                                handler.a.a(task.d, j, str2);
                                                                return;
                                                            }
            case 20:
                                                                        notifyListener();
                return;
            case 21:  {
                                                                    dispatchResult();
                                                                return;
                                                            }
            case 22:
            {
                // Same locking pattern as dispatchResult, but it delivers the success result to a
                // SuccessListener.
                synchronized (((ListenerDispatcher)this.target).lock) {
                    Object listener = ((ListenerDispatcher)this.target).listener;
                    if (listener != null) {
                        ((SuccessListener)listener).onSuccess(((TaskImpl)this.value).getResult());
                    }
                }
                return;
                                                                                                                                                }
            // Kind 23 finishes trigger URI registration once the future is done. A
            // TrustedBaseFuture that holds a FailureValue reports its cause without calling get.
            // Otherwise getDone brings out any failure: an ExecutionException is unwrapped to its
            // cause, and runtime exceptions and errors are passed on as they are. Every failure
            // path returns before any state changes.
            case 23: {
                                                                                                                                                    Future  future = (Future)this.value;
                                                                                                                                                    Throwable failure;
                                                                                                                                                    if ((future instanceof FailureAccess)) {
                                                                                                                                                      BaseFuture baseFuture = (BaseFuture)future;
                                                                                                                                                      Object stored;
                                                                                                                                                      // Only trusted futures expose their stored value
                                                                                                                                                      // here; other FailureAccess futures, and those
                                                                                                                                                      // holding a non-failure value, fall through to
                                                                                                                                                      // getDone.
                                                                                                                                                      if (baseFuture instanceof TrustedBaseFuture && (stored = baseFuture.value) instanceof FailureValue) {
                                                                                                                                                          failure = ((FailureValue) stored).cause;
                                                                                                                                                      } else {
                                                                                                                                                          failure = null;
                                                                                                                                                      }
                                                                                                                                                      if (failure != null) {
                                                                                                                                                          ((TriggerCallback) this.target).onFailure(failure);
                                                                                                                                                          return;
                                                                                                                                                      }
                                                                                                                                                }
                                                                                                                                                    try {
                                                                                                                                                        FutureUtils.getDone((Future) this.value);
                                                                                                                                                    } catch (ExecutionException e1) {
                                                                                                                                                        ((TriggerCallback) this.target).onFailure(e1.getCause());
                                                                                                                                                        return;
                                                                                                                                                    } catch (RuntimeException e1) {
                                                                                                                                                        ((TriggerCallback) this.target).onFailure(e1);
                                                                                                                                                        return;
                                                                                                                                                    } catch (Error e1) {
                                                                                                                                                        ((TriggerCallback) this.target).onFailure(e1);
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                    // On success with trigger URI tracking enabled, the
                                                                                                                                                    // URI's c is stored under its d key, the array is
                                                                                                                                                    // saved back, the registering flag is cleared,
                                                                                                                                                    // retryCount is reset to 1 and the next URI is
                                                                                                                                                    // registered. With tracking disabled nothing is
                                                                                                                                                    // recorded, but the flag is still cleared and the
                                                                                                                                                    // next URI is still registered.
                                                                                                                                                    TriggerCallback callback = (TriggerCallback) this.target;
                                                                                                                                                    ((AppMeasurementService) callback.api).checkOnWorkerThread();
                                                                                                                                                    if (((AppMeasurementService) callback.api).getConfig().isEnabled(null, Flags.triggerUriTracking)) {
                                                                                                                                                        SparseArray array = ((AppMeasurementService) callback.api).getPersistedState().getTriggerUriTimestamps();
                                                                                                                                                        zzna triggerUri = (zzna) callback.triggerUri;
                                                                                                                                                        array.put(triggerUri.d, Long.valueOf(triggerUri.c));
                                                                                                                                                        ((AppMeasurementService) callback.api).getPersistedState().setTriggerUriTimestamps(array);
                                                                                                                                                        AppMeasurementService api = (AppMeasurementService) callback.api;
                                                                                                                                                        api.registeringTrigger = false;
                                                                                                                                                        api.retryCount = 1;
                                                                                                                                                        api.getLog().verbose.logWithArg(((zzna) callback.triggerUri).b, "Successfully registered trigger URI");
                                                                                                                                                        ((AppMeasurementService) callback.api).registerNextTriggerUri();
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                    AppMeasurementService api = (AppMeasurementService) callback.api;
                                                                                                                                                    api.registeringTrigger = false;
                                                                                                                                                    api.registerNextTriggerUri();
                                                                                                                                                    ((AppMeasurementService) callback.api).getLog().verbose.logWithArg(((zzna) callback.triggerUri).b, "registerTriggerAsync ran. uri");
                                                                                                                                                    return;
                                                                                                                                                }
            case 24:
                                                                                                                                                    ((CacheHolder) this.target).entries.clear();
                                                                                                                                                    return;
            // Kind 25 drains a SerialExecutor under a temporary thread name.
            case 25: runWithThreadName();
                return;
            default:
                // after 16 tasks the worker hands itself back to the dispatcher if it asks for it
                for ( int r = 0;; ) {
                    try {
                        ((Runnable) this.value).run();
                    } catch (Throwable th3) {
                        // A throwable from a task goes to the coroutine exception handler, so one
                        // failing task does not end the worker loop.
                        ExceptionHandling.handleException(EmptyContext.instance, th3);
                    }



                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
                    // When the dispatcher has no more work, the loop returns.
                    Runnable runnable = dispatcher.nextTask();
                    if (runnable == null) {
                        return;
                    }

                    // value is replaced before any redispatch, so the rerun of this instance
                    // starts with the freshly taken task instead of repeating the finished one.
                    this.value=runnable;
                        r++;
                    // r counts tasks taken from the dispatcher. When the delegate reports that
                    // dispatch is needed, the sixteenth fetch makes r 16, and this instance is
                    // handed to the delegate holding that task; by then 16 tasks have run. Without
                    // that report the loop simply keeps going.
                    if (r < 16 || !dispatcher.delegate.isDispatchNeeded()) {
                    } else {
                        dispatcher.delegate.dispatch(dispatcher, this);
                        return;
                    }
                }
        }
    }

    @Override
    public String toString() {
        // For kind 23 the description names this class, links a new holder after builder.tail,
        // makes that holder the new tail and stores the callback in it; every other kind uses
        // Object's default toString.
        switch (kind) {
            case 23: {
                ToStringBuilder builder = new ToStringBuilder(QueuedTask.class.getSimpleName(), 0);
                TriggerCallback callback = (TriggerCallback) this.target;
                androidx.appcompat.widget.c1_2 holder = new androidx.appcompat.widget.c1_2();
                ((androidx.appcompat.widget.c1_2) builder.tail).e = holder;
                builder.tail = holder;
                holder.d = callback;
                return builder.toString();
            }
        }
    return super.toString();
    }

}
