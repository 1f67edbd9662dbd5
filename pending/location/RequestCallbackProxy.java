package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.R5;

public final class RequestCallbackProxy extends R5 implements IRequestCallback {

	/**
	 * Arguments pass straight to R5.
	 */
	public RequestCallbackProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
