package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class RequestCallbackProxy extends BaseProxy implements IRequestCallback {

	/**
	 * Arguments pass straight to BaseProxy.
	 */
	public RequestCallbackProxy(IBinder remote, String descriptor, int kind) {
		super(remote, descriptor, kind);
	}
}
