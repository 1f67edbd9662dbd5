package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.R5;

public final class LocationListenerProxy extends R5 implements ILocationListener{

	/**
	 * Arguments pass straight to R5.
	 */
	public LocationListenerProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
