/*
 * Binder proxy that presents a remote IBinder as an ILocationCallback; all its behaviour comes
 * from BaseProxy.
 */
package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class LocationCallbackProxy extends BaseProxy implements ILocationCallback {
    /**
     * Arguments pass straight to BaseProxy.
     */
    public LocationCallbackProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
