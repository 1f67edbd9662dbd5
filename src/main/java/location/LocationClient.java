/*
 * Registers a LocationCallback with the shared API manager. It builds a listener key and a
 * registration request, then posts the request as a message to the manager's handler. The request
 * carries a new TaskCompletionSource, which is tracked with the manager before posting and gets a
 * callback afterwards. The method returns nothing to its caller.
 */
package location;

import internal.ApiManager;
import internal.ListenerKey;
import internal.RegistrationRequest;
import internal.RequestWrapper;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.c1_2;

import handlers.IndexedCallback;

import tasks.PendingTask;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import util.Checks;

import java.util.concurrent.atomic.AtomicInteger;

public final class LocationClient extends common.GoogleApi {
    public LocationClient(Context context, c1_2 api, common.ApiOptions options, common.ClientSettings settings) {
        super(context, api, options, settings);
    }

    /**
     * Wraps the callback in a listener key and posts the request to the API manager's handler.
     */
    public final void requestLocationUpdates(
            LocationCallback listener) {
        // The type label is the simple name of the LocationCallback class, "LocationCallback",
        // whatever the listener's runtime subclass, so the label is never empty.
        String simpleName = LocationCallback.class.getSimpleName();
        Checks.checkNotNull(listener, "Listener must not be null");
        Checks.checkNotEmpty("Listener type must not be empty", simpleName);
        ListenerKey key = new ListenerKey(listener, simpleName);
        ApiManager manager = apiManager;
        TaskCompletionSource source = new TaskCompletionSource();
        manager.trackTask(source, 0, this);
        RegistrationRequest request = new RegistrationRequest(key, source);
        AtomicInteger counter = manager.requestCounter;
        // get() reads the counter's current value without incrementing it, and the wrapper keeps
        // that snapshot.
        RequestWrapper wrapper = new RequestWrapper(request, counter.get(), this);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(13, wrapper));
        // The callback is attached after posting and runs on TaskExecutors.DEFAULT; because the
        // task is not returned, callers cannot observe completion through this method.
        IndexedCallback callback = new IndexedCallback(27, null);
        PendingTask task = source.task;
        task.addCallback(TaskExecutors.DEFAULT, callback);
    }
}
