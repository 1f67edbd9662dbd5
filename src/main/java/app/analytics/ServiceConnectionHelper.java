/*
 * Keeps the current screen and the time it became current. On a switch it first records both, then
 * passes the screen to the measurement client as queued task kind 5. The client runs that task at
 * once if a service is set and queues it otherwise. applyState checks for the worker thread, so
 * switchState must be called there too.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Tracks the current screen and reports each switch to the measurement service.
 */
public final class ServiceConnectionHelper extends InitializableComponent {
    public ScreenInfo currentState;
    public ScreenInfo pendingState;
    public long stateTime;

    public ServiceConnectionHelper(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void applyState(ScreenInfo state, boolean fromApi, long timestamp) {
        checkOnWorkerThread();
        currentState = state;
        stateTime = timestamp;
    }

    public void switchState(ScreenInfo state, ScreenInfo previous, long timestamp, boolean fromApi, Bundle extras) {
        applyState(state, fromApi, timestamp);
        TaskQueue queue = getTaskQueue();
        queue.runOnService(new QueuedTask(queue, state, 5));
    }
}
