package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.menu.TaskRunnable;

import java.util.concurrent.Executor;

/**
 * Turns the constraint proxy receivers on or off as a broadcast asks (TaskRunnable kind 1, off the
 * main thread).
 */
public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String TAG = "ConstrntProxyUpdtRecvr";
    public static final String ACTION = "androidx.work.impl.background.systemalarm.UpdateProxies";
    public static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any other action, is ignored.
        if (intent != null && ACTION.equals(intent.getAction())) {
            // goAsync keeps the broadcast alive past onReceive; the task gets the result and has
            // to finish it, or the system times it out.
            PendingResult result = goAsync();
            executor.execute(new TaskRunnable(null, intent, context, result, 1));
        }
    }
}
