package app.work;

import android.content.Context;

import app.ads.TaskRunnable;
import app.futures.ResultFuture;
import app.workimpl.Processor;
import app.workstate.ForegroundInfo;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Moves a running worker into the foreground (WorkManager's setForegroundAsync).
 */
public final class ForegroundUpdater {
    public final WorkSpecDao workSpecDao;
    public final Processor foregroundProcessor;
    public final Executor executor;

    /**
     * Stored as given, with no null checks.
     */
    public ForegroundUpdater(WorkSpecDao workSpecDao, Processor foregroundProcessor, Executor executor) {
        this.workSpecDao = workSpecDao;
        this.foregroundProcessor = foregroundProcessor;
        this.executor = executor;
    }

    /** Completes with null once the service is started, or with the failure. */
    public ResultFuture setForegroundAsync(Context context, UUID id, ForegroundInfo info) {
        ResultFuture future = new ResultFuture();
        // Returns at once. This method never completes the future itself; the task run on the
        // executor gets it.
        executor.execute(new TaskRunnable(this, future, id, info, context, 1));
        return future;
    }
}
