/*
 * Packs one of many small deferred jobs into a Runnable. The kind field picks a branch in run(),
 * and the four Object fields are cast to that branch's types, so each caller must fill them in the
 * layout its kind expects. The branches close one cascading submenu before opening an item's
 * submenu, toggle constraint-proxy receiver components, write work progress inside a database
 * transaction, start ad loads, link a queue node, and make measurement-service calls. They also
 * post visibility actions and, by default, set a view's pivot. Kind 7 schedules a kind 9 instance
 * on the service, so those two share one field layout.
 */
package app.menu;

import app.actions.ActionDispatcher;
import app.actions.HandlerHolder;
import app.analytics.EventBuilder;
import app.analytics.MeasurementHub;
import app.analytics.MeasurementServiceInterface;
import app.analytics.TaskQueue;
import app.internal.DispatchHolder;
import app.geometry.Viewport;
import app.gms.ServicesAvailability;
import app.interstitial.InterstitialLoadCallback;
import app.json.fields.ActionSpec;
import app.json.fields.PivotSource;
import app.json.fields.PivotValue;
import app.analytics.MeasurementUtils;
import app.futures.ResultFuture;
import app.queue.QueueLinker;
import time.DefaultClock;
import util.Checks;

import menu.MenuModel;
import app.work.Logger;
import app.work.DataBundle;
import app.work.model.WorkProgress;
import app.work.model.WorkSpec;
import app.work.utils.ComponentSwitch;
import app.work.utils.ProgressUpdater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import views.ActionHolder;

public final class TaskRunnable implements Runnable {

    /**
     * Values outside 0 to 12 fall to the default pivot branch.
     */
    public final int kind;
    public final Object arg;
    public final Object extra;
    public final Object extraTwo;
    public final Object owner;

    /**
     * Arguments come in the order owner, arg, extra, extraTwo, kind. The other constructor takes
     * owner after extraTwo, so callers must use the order of the constructor they call.
     */
    public TaskRunnable(Object owner, Object arg, Object extra, Object extraTwo, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CascadingMenuInfo next = (CascadingMenuInfo) arg;
                // A null arg means there is no open cascading menu to close, and only the item
                // step runs.
                if (next != null) {
                    ((CascadingPopup) ((ResultHolder) owner).target).shouldCloseImmediately = true;
                    // The shouldCloseImmediately flag is true only while this close(false) runs
                    // and is reset right after it.
                    next.menu.close(false);
                    ((CascadingPopup) ((ResultHolder) owner).target).shouldCloseImmediately = false;
                }
                MenuItem item = (MenuItem) extra;
                // Disabled items and items without a submenu are skipped. Otherwise the item's
                // action is performed with the argument 4.
                if (item.isEnabled() && item.hasSubMenu()) {
                    MenuModel menu = (MenuModel) extraTwo;
                    menu.performItemAction(item, null, 4);
                }
            }
            break;
            case 1: {
                // Here arg is the Intent, extra the Context, and extraTwo the pending result of
                // the broadcast.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) extraTwo;
                Context context = (Context) extra;
                Intent intent = (Intent) arg;

                try {
                    // A missing extra reads as false, which disables that proxy component.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")");
                    ComponentSwitch.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                } finally {
                    // Sits in finally so the pending broadcast result is finished even if logging
                    // or a component toggle throws.
                    pendingResult.finish();
                }
            }
            break;
            case 2: {
                // Here owner is the ProgressUpdater, arg the work id, extra the progress data, and
                // extraTwo the future to complete.
                ResultFuture result = (ResultFuture) extraTwo;
                UUID idx = (UUID) arg;
                String idString = idx.toString();
                Logger logger = Logger.get();
                String tag = ProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + idx + " (" + extra + ")");
                ProgressUpdater cached = (ProgressUpdater) owner;
                // The transaction is ended once on each path. On success or a handled failure, it
                // ends after the try. If logging or setException throws, it ends in the inner
                // catch before the rethrow.
                cached.database.beginTransaction();

                try {
                    WorkSpec workSpec = cached.database.workSpecDao().getWorkSpec(idString);
                    if (workSpec == null) {
                        // Thrown inside the try, so it is caught below, logged, and used to fail
                        // the future rather than escaping run().
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only a spec whose state is 2 gets a progress row. Any other state is logged
                    // as not running, and the future still completes with null.
                    if (workSpec.state == 2) {
                        WorkProgress workProgress = new WorkProgress(idString, (DataBundle) extra);
                        cached.database.workProgressDao().insert(workProgress);
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.");
                    }
                    result.set(null);
                    // Reached only after the insert and set(null) both return. A throw in either
                    // skips it, so endTransaction then ends a transaction never marked successful.
                    cached.database.setTransactionSuccessful();
                } catch (Throwable failure) {
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", failure);
                        result.setException(failure);
                    } catch (Throwable rethrown) {
                        cached.database.endTransaction();
                        throw rethrown;
                    }
                }

                cached.database.endTransaction();
            }
            break;
            case 3: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
                Context context = (Context) arg;
                String adUnitId = (String) extra;
                AdRequest adRequest = (AdRequest) extraTwo;

                // Only IllegalStateException from the load call is caught and reported under the
                // ad type's label. Any other exception escapes run().
                try {
                    new La(context, adUnitId).c(adRequest.requestData, callback);
                } catch (IllegalStateException loadError) {
                    Sc.a(context).h("InterstitialAd.load", loadError);
                }
            }
            break;
            case 4: {
                QueueLinker linker = (QueueLinker) arg;
                oo node = (oo) extra;
                ArrayDeque toQueue = (ArrayDeque) extraTwo;
                ArrayDeque ofQueue = (ArrayDeque) owner;
                // The same node is linked into both deques: toQueue under the label "to" and
                // ofQueue under "of".
                linker.link(node, toQueue, "to");
                linker.link(node, ofQueue, "of");
                return;
            }
            // Kinds 5 and 6 follow kind 3's pattern but take a different callback type. They
            // differ from each other only in loader class and label.
            case 5: {
                Context context = (Context) arg;
                String adUnitId = (String) extra;
                AdRequest adRequest = (AdRequest) extraTwo;
                bp callback = (bp) owner;
                try {
                    new Hd(context, adUnitId).b(adRequest.requestData, callback);
                } catch (IllegalStateException loadError) {
                    Sc.a(context).h("RewardedAd.load", loadError);
                }
                return;
            }
            case 6: {
                Context context = (Context) arg;
                String adUnitId = (String) extra;
                AdRequest adRequest = (AdRequest) extraTwo;
                bp callback = (bp) owner;
                try {
                    new Md(context, adUnitId).b(adRequest.requestData, callback);
                } catch (IllegalStateException loadError) {
                    Sc.a(context).h("RewardedInterstitialAd.load", loadError);
                }
                return;
            }
            case 7: {
                TaskQueue eventInfo7 = ((AppMeasurementDynamiteService) owner).b.getTaskQueue();
                W_2 callback7 = (W_2) arg;
                zzbd parcel7 = (zzbd) extra;
                String key7 = (String) extraTwo;
                // Both checks run before any work, so this branch expects to execute on the
                // queue's worker thread after initialization.
                eventInfo7.checkOnWorkerThread();
                eventInfo7.checkInitialized();
                MeasurementUtils service7 = eventInfo7.getUtils();
                int status7 = ServicesAvailability.INSTANCE.checkAvailability(service7.getContext(), 12451000);
                // When the availability check returns nonzero, the callback still gets a reply: an
                // empty byte array.
                if (status7 != 0) {
                    eventInfo7.getLogger().warnings.log("Not bundling data. Service unavailable or out of date");
                    eventInfo7.getUtils().sendBytes(callback7, new byte[0]);
                } else {
                    // Built with owner as the queue, arg as the event parcel, extra as the key and
                    // extraTwo as the callback, matching the casts in case 9.
                    eventInfo7.runOnService(new TaskRunnable(eventInfo7, parcel7, key7, callback7, 9));
                }

                return;
            }
            case 8: {
                AtomicReference object = (AtomicReference) this.arg;
                // Holding the reference's monitor is required for notify() below, and it pairs
                // with a thread waiting on the same object.
                synchronized (object) {
                    try {
                        TaskQueue queue = (TaskQueue) owner;
                        MeasurementServiceInterface service = queue.service;
                        // With no service, the reference keeps its previous value and only an
                        // error is logged.
                        if (service == null) {
                            queue.getLogger().errors.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            Checks.checkNotNull((zzo) extra);
                            object.set(service.getConsentTriggers((Bundle) extraTwo, (zzo) extra));
                            // The timeout is reset only after the service call returns.
                            queue.resetTimeout();
                        }
                    } catch (RemoteException remoteError) {
                        ((TaskQueue) owner).getLogger().errors.logWithValue(remoteError, "Failed to get trigger URIs; remote exception");
                    } finally {
                        // In finally, so the waiting side is notified after success, a missing
                        // service, or a RemoteException alike.
                        object.notify();
                    }
                    // This break leaves the whole switch, not only the synchronized block, so case
                    // 9 is not run.
                    break;
                }
            }
            case 9: {
                TaskQueue eventInfoProcessor9 = (TaskQueue) owner;
                // Stays null unless the export call returns. The finally block then hands null to
                // the callback when the service is missing or the call throws.
                byte[] msgBytes9 = null;
                try {
                    MeasurementServiceInterface service9 = eventInfoProcessor9.service;
                    if (service9 == null) {
                        eventInfoProcessor9.getLogger().errors.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        msgBytes9 = service9.exportEventBytes((zzbd) arg, (String) extra);
                        eventInfoProcessor9.resetTimeout();
                    }
                } catch (RemoteException localException9) {
                    eventInfoProcessor9.getLogger().errors.logWithValue(localException9, "Failed to send event to the service to bundle");
                } finally {
                    eventInfoProcessor9.getUtils().sendBytes((W_2) extraTwo, msgBytes9);
                }
            }
            break;
            case 10: {
                TaskQueue eventInfoProcessor10 = ((AppMeasurementDynamiteService) owner).b.getTaskQueue();
                W_2 callback10 = (W_2) arg;
                String packageName10 = (String) extra;
                String appId10 = (String) extraTwo;
                eventInfoProcessor10.checkOnWorkerThread();
                eventInfoProcessor10.checkInitialized();
                // App info is read on the worker thread, then passed with the package name, app id
                // and callback to a kind 4 task of the app.ads TaskRunnable, run on the service.
                zzo info10 = eventInfoProcessor10.getAppInfo(false);
                eventInfoProcessor10.runOnService(new app.ads.TaskRunnable(eventInfoProcessor10, packageName10, appId10, info10, callback10, 4));
                return;
            }
            case 11: {
                // The payload is used as a MeasurementHub three times: for the event builder, the
                // clock, and logging the event.
                DispatchHolder holder = (DispatchHolder) owner;
                EventBuilder bundleBuilder11 = ((MeasurementHub) holder.payload).getEventBuilder();
                String origin11 = (String) arg;
                String name11 = (String) extra;
                Bundle args11 = (Bundle) extraTwo;
                Object clock11 = holder.payload;
                DefaultClock clock11cast = (DefaultClock) ((MeasurementHub) clock11).getClock();
                // getClass() throws NullPointerException if getClock() returned null. The event
                // time comes from System.currentTimeMillis().
                clock11cast.getClass();
                // The event is built with the fixed string "auto" and false as its last argument.
                // The caller's origin is passed to logEvent instead.
                zzbd event11 = bundleBuilder11.buildEvent(name11, args11, "auto", System.currentTimeMillis(), false);
                MeasurementHub hub11 = (MeasurementHub) holder.payload;
                Checks.checkNotNull(event11);
                hub11.logEvent(event11, origin11);
            }
            break;
            case 12: {
                HandlerHolder handlerHolder = (HandlerHolder) arg;
                WeakHashMap trackedViews = handlerHolder.trackedViews;
                View view = (View) extra;
                // The view leaves the tracked map before any check below can throw, so it is
                // untracked even if posting fails.
                trackedViews.remove(view);
                ActionDispatcher dispatcher = handlerHolder.dispatcher;
                ActionHolder scope = (ActionHolder) extraTwo;
                // Copies the map's values into a new array now, so later additions or removals in
                // the map do not change what the task receives.
                ActionSpec[] actions = (ActionSpec[]) ((Map) owner).values().toArray(new ActionSpec[0]);
                dispatcher.getClass();
                Checks.checkNotNullParameter(scope, "scope");
                Checks.checkNotNullParameter(view, "view");
                Checks.checkNotNullParameter(actions, "actions");
                androidx.fragment.app.VisibilityActionsRunnable task = new androidx.fragment.app.VisibilityActionsRunnable(actions, dispatcher, scope, view, 2);
                // The actions run on the scope's executor, not on the thread executing this
                // runnable.
                scope.executor.execute(task);
                return;
            }
            default: {
                View pivotView = (View) extra;
                // Width goes with the X pivot value and height with the Y pivot value, each
                // resolved against the viewport.
                int width = pivotView.getWidth();
                PivotSource source = (PivotSource) extraTwo;
                PivotValue pivotX = source.getPivot().x;
                Viewport viewport = (Viewport) owner;
                pivotView.setPivotX(PivotValue.resolvePivot(pivotView, width, pivotX, viewport));
                pivotView.setPivotY(PivotValue.resolvePivot(pivotView, pivotView.getHeight(), source.getPivot().y, viewport));
            }
        }

    }

    // Same fields with the owner given last; the trailing int only selects this overload.
    public TaskRunnable(Object arg, Object extra, Object extraTwo, Object owner, int kind, int ignored) {
        this.kind = kind;
        this.arg = arg;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.owner = owner;
    }
}
