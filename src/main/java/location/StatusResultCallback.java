/*
 * Result callback that completes a TaskCompletionSource with Boolean.TRUE or with an exception,
 * depending on the status inside the result. Its release does nothing, so no cleanup follows
 * delivery.
 */
package location;

import binder.ResultCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import common.ResolvableException;
import common.StatusException;

import tasks.TaskCompletionSource;

public final class StatusResultCallback extends ResultCallback {
    public final TaskCompletionSource taskSource;

    /**
     * Completes the given source with the outcome of the reported status.
     */
    public StatusResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(zzaa result) {
        final Status status = result.b;
        // A missing status is reported as a StatusException with a fixed message rather than being
        // treated as success.
        if (status == null) {

            taskSource.setException(new StatusException(
                    new Status(8, "Got null status from location service", null, null)));
            return;
        }

        int statusCode = status.b;
        // Only exactly 0 succeeds. Unlike RemoveCallback, a negative value such as -1 fails, and a
        // non-null status.d selects ResolvableException over StatusException.
        if (statusCode == 0) {
            taskSource.setResult((Boolean.TRUE));
        } else {
            if (status.d != null) {
                taskSource.setException(new ResolvableException(status));
            } else {
                taskSource.setException(new StatusException(status));
            }
        }
    }

    @Override
    public final void release() {}
}
