/*
 * Holds one of five deferred jobs in a single Runnable, with the type code set at construction
 * deciding how run() casts the four argument slots and the owner. Type 0 shifts views back to
 * their old position and starts an inset animation. Type 1 moves a work item to the foreground and
 * completes its future, and type 2 requests banner query info. Type 3 queues a properties fetch,
 * and any other type fetches conditional user properties from a remote service. Each constructor
 * call must store values of the types run() expects for its code, or run() throws
 * ClassCastException.
 */
package app.ads;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import app.analytics.AppMeasurementService;
import app.analytics.MeasurementServiceInterface;
import app.analytics.MeasurementUtils;
import app.analytics.PropertiesFetchTask;
import app.analytics.TaskQueue;
import app.common.Preconditions;
import app.foreground.ForegroundDispatcher;
import app.futures.Cancellation;
import app.futures.ResultFuture;
import app.work.ForegroundUpdater;
import app.workstate.ForegroundInfo;
import app.workstate.WorkStates;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.measurement.InsetsAnimationBounds;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Set once. Codes 0 to 3 each select their own branch, and every other value falls to the
     * conditional-properties branch.
     */
    public final int taskType;

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object owner;

    /**
     * Creates a task that queues a properties fetch whose result goes into {@code reference}.
     * @param owner AppMeasurementService
     * @param reference receives the result
     * @param eventName String
     * @param origin String
     */
    public TaskRunnable(final AppMeasurementService owner, final AtomicReference reference,
                 final String eventName, final String origin) {
        // The reference goes in primary and the two strings in tertiary and quaternary, matching
        // the casts in case 3; secondary stays unused.
        this.taskType = 3;
        this.primary = reference;
        this.secondary = null;
        this.tertiary = eventName;
        this.quaternary = origin;
        this.owner = owner;
    }

    /**
     * Creates a task of the given type with its arguments.
     */
    public TaskRunnable(final Object owner, final Object primary,
                 final Object secondary, final Object tertiary,
                 final Object quaternary,
                 final int taskType) {
        // Does no checking, so the caller must match slot types to the branch. For example, the
        // inset listener passes itself, the view, the animation, the bounds and the animator with
        // type 0.
        this.taskType = taskType;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Creates a task that generates query info for a banner request.
     * @param context a context
     * @param adRequest AdRequest, may be null
     * @param callback receives the result
     */
    public TaskRunnable(final Context context, final AdRequest adRequest,
                 final J_2 callback) {
        // Fixes the format to banner and leaves quaternary null, so case 2 passes a null string
        // along.
        this.taskType = 2;
        this.primary = context;
        this.secondary = AdFormat.BANNER;
        this.tertiary = adRequest;
        this.quaternary = null;
        this.owner = callback;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // The translation is applied before the animator starts, so the view sits at its
                // snapshot position when the animation begins.
                InsetsDispatcher.applyTranslation(
                        (View) primary, (InsetsAnimationBounds) tertiary);
                ((ValueAnimator) quaternary).start();
                break;
            case 1:
                try {
                    // A cancelled future skips the foreground work but is still completed with
                    // null below.
                    if (!(((ResultFuture) primary).value instanceof Cancellation)) {
                        String id = ((UUID) secondary).toString();
                        int status
                                = ((ForegroundUpdater) owner)
                                .workSpecDao
                                .getState(id);
                        // 0 means the work is unknown
                        if (status == 0 || WorkStates.isFinished(status)) {
                            // Thrown inside the try, so the caller receives it as the future's
                            // exception rather than as an error escaping run().
                            throw new IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker" +
                                    " signals completion of work by returning an instance of Result."
                            );
                        }
                        ((ForegroundUpdater) owner)
                                .foregroundProcessor.startForeground(id, (ForegroundInfo) tertiary);
                        // The foreground processor is told first, then the service is started with
                        // an intent built from the same id and info.
                        Intent intent = ForegroundDispatcher.createStartIntent((Context) quaternary, id, (ForegroundInfo) tertiary);
                        ((Context) quaternary).startService(intent);
                    }
                    ((ResultFuture) primary).set(null);
                } catch (Throwable th) {
                    ((ResultFuture) primary).setException(th);
                }
                break;
            case 2:
                // A null request passes null data through instead of failing on the field access.
                new Qc(
                    (Context) primary,
                    (AdFormat) secondary,
                    tertiary == null ? null : ((AdRequest) tertiary).requestData,
                    (String) quaternary, 0
                ).s((J_2) owner);
                break;
            case 3: {
                // Must run on the worker thread of an initialized queue, and both checks come
                // before the metadata is built.
                TaskQueue taskQueue = ((AppMeasurementService) owner).measurement.getTaskQueue();
                taskQueue.checkOnWorkerThread();
                taskQueue.checkInitialized();
                zzo appMetadata = taskQueue.buildAppMetadata(false);
                taskQueue.runOrQueue(new PropertiesFetchTask(taskQueue, (AtomicReference) primary,
                        (String) tertiary, (String) quaternary, appMetadata));
                break;
            }
            default:
                // Starts empty so that the finally block always delivers a list. The list stays
                // empty when the service is absent or the remote call fails, and holds the
                // converted bundles otherwise.
                ArrayList arrayList = new ArrayList<>();
                try {
                    MeasurementServiceInterface measurementService;
                    measurementService = ((TaskQueue) owner).service;
                    if (measurementService == null) {
                        ((TaskQueue) owner).getLogger().error.logWithArgs(
                                (String) primary,
                                "Failed to get conditional properties; not connected to service",
                                (String) secondary
                        );
                    } else {
                        // Null metadata throws here. The catch handles only RemoteException, so
                        // that error propagates after the finally block has delivered the empty
                        // list.
                        Preconditions.checkNotNull((zzo) tertiary);
                        arrayList = MeasurementUtils.toBundles(measurementService.getConditionalUserProperties(
                                (String) primary, (String) secondary, (zzo) tertiary));
                        ((TaskQueue) owner).resetIdleTimer();
                    }
                } catch (RemoteException e2) {
                    ((TaskQueue) owner).getLogger().error.logWithThreeArgs("Failed to get conditional properties; remote exception", (String) primary, (String) secondary, e2);
                } finally {
                    ((TaskQueue) owner).getUtils().deliverBundles((W_2) quaternary, arrayList);
                }
                break;
        }
    }
}
