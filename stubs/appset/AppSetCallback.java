// Stand-in for Play services: the callback binder through which the AppSet id service answers.
package appset;

import android.os.Binder;
import android.os.Parcel;

import tasks.ResultSink;
import tasks.TaskCompletionSource;

/** The service answers with call 1: a status code, then, when it is 0, the AppSet id. */
public final class AppSetCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";

    public final ResultSink sink;

    public AppSetCallback(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        if (status == 0) {
            sink.setResult(data.readString());
        } else if (sink instanceof TaskCompletionSource) {
            ((TaskCompletionSource) sink).setException(new IllegalStateException("AppSet id unavailable, status " + status));
        }
        return true;
    }
}
