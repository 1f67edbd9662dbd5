package internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.location.FusedLocationService;

import common.GoogleApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskCompletionSource;

/** Carries API requests to the service on the main thread; message 13 unregisters a listener. */
public final class ApiManager implements Handler.Callback {
    private static ApiManager instance;

    /**
     * Starts at 1; a request carries the value current when it was made as its generation.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(1);
    /**
     * Bound to the main looper, so handleMessage runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /** Method ids of tracked calls; id 0 is not tracked. */
    public final List<Integer> trackedMethods = new ArrayList<>();

    /**
     * Made lazily, once; synchronized so concurrent first calls share one instance.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public void trackTask(TaskCompletionSource source, int methodId, GoogleApi api) {
        if (methodId != 0) {
            // An ArrayList, so adds lock on it and readers must lock on it too; repeated ids are
            // kept.
            synchronized (trackedMethods) {
                trackedMethods.add(methodId);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false leaves other messages to the Handler's own handleMessage.
        if (message.what != 13) {
            return false;
        }
        RequestWrapper wrapper = (RequestWrapper) message.obj;
        // A request made before the manager was reset finds no connection to go through.
        if (wrapper.generation != requestCounter.get()) {
            wrapper.request.source.setException(new IllegalStateException("ApiManager was reset"));
            return true;
        }
        FusedLocationService.instance.unregister(wrapper.request.key, wrapper.request.source);
        return true;
    }
}
