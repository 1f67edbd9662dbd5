/*
 * Runnable with two modes fixed by the constructor used, stored in kind. The fields payload and
 * target change type with the mode. Mode 0 holds a Bundle and a service, and applies the consent
 * bundle only when no app id is set. Mode 1 holds a helper and a ScreenInfo. It applies the screen
 * state, clears the pending state, and queues a follow-up task.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredConsentTask implements Runnable
{
    /**
     * Set to 0 by the Bundle constructor and to 1 by the ScreenInfo constructor. Any non-zero
     * value takes the default branch.
     */
    public final int kind;
    public final Object payload;
    public final long timestamp;
    public final Object target;

    public DeferredConsentTask(AppMeasurementService target, Bundle payload, long timestamp)
    {
        kind = 0;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                // An empty or null app id leads to applyConsentBundle with 0. A set app id only
                // logs and skips the bundle.
                if (TextUtils.isEmpty(((AppMeasurementService)target).getSettings().getGoogleAppId()))
                {
                    ((AppMeasurementService)target).applyConsentBundle((Bundle)payload, 0, timestamp);
                    break;
                } else
                {
                    ((AppMeasurementService)target).getLog().info.log("Using developer consent only; google app id found");
                }
                break;
            default:
            {
                ((ServiceConnectionHelper)payload).applyState((ScreenInfo)target, false, timestamp);
                ((ServiceConnectionHelper)payload).pendingState = null;
                TaskQueue queue = ((ServiceConnectionHelper)payload).getTaskQueue();
                // The thread and initialization checks run before enqueue. A failing check throws
                // before the QueuedTask is added.
                queue.checkThread();
                queue.ensureInitialized();
                queue.enqueue(new QueuedTask(queue, target, 5));
                break;
            }
        }
    }

    public DeferredConsentTask(ServiceConnectionHelper payload, ScreenInfo target, long timestamp)
    {
        kind = 1;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
