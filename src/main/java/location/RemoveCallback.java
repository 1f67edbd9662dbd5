/*
 * Result callback that settles a TaskCompletionSource from a reported status. On release, it asks
 * its ListenerRemover to remove the listener. Both collaborators are set once at construction and
 * never change.
 */
package location;

import binder.ResultCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import common.ResolvableException;
import common.StatusException;

import tasks.TaskCompletionSource;

public final class RemoveCallback extends ResultCallback {
    
    public final TaskCompletionSource completionSource;
    public final ListenerRemover listenerRemover;

    public RemoveCallback(TaskCompletionSource completionSource, ListenerRemover listenerRemover) {
        this.completionSource = completionSource;
        this.listenerRemover = listenerRemover;
    }

    @Override
    public final void release() {
        listenerRemover.remove();
    }

    @Override
    public final void onResult(zzaa result) {
        final Status status = result.b;
        int statusCode=status.b;
        // A statusCode of zero or below counts as success and sets a null result, for example 0 or
        // -1. A positive value such as 8 fails the task, with a ResolvableException when status.d
        // is non-null.
        if (statusCode <= 0) {
            completionSource.setResult(null);
        } else {
            StatusException exception;
            if (status.d != null) {
                exception = new ResolvableException(status);
            } else {
                exception = new StatusException(status);
            }
            completionSource.task.trySetException(exception);
        }
    }
}
