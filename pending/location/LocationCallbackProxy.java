package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.R5;

public final class LocationCallbackProxy extends R5 implements ILocationCallback {
    /**
     * Arguments pass straight to R5.
     */
    public LocationCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
