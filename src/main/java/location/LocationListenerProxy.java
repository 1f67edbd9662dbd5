/*
 * Binder proxy that presents a remote IBinder as an ILocationListener; all its behaviour comes
 * from BaseProxy.
 */
package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class LocationListenerProxy extends BaseProxy implements ILocationListener{

	/**
	 * Arguments pass straight to BaseProxy.
	 */
	public LocationListenerProxy(IBinder remote, String descriptor, int kind) {
		super(remote, descriptor, kind);
	}
}
