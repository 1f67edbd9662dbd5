// Stand-in for Google Mobile Ads internals: the callback of an asynchronous operation.
package com.google.android.gms.internal.ads;

public interface AsyncCallback {
    void onFailure(Throwable th);

    void onResult(Object value);
}
