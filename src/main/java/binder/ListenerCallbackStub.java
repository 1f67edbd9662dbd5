package binder;

import internal.ListenerHolder;

import location.LocationCallbackStub;

/** The location callback binder of one listener: what arrives is handed to the holder's listener. */
public final class ListenerCallbackStub extends LocationCallbackStub {
    /**
     * Passed to the stub with 0. Changing it changes which binder interface this stub claims.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.location.ILocationCallback";

    public final ListenerHolder listenerHolder;

    public ListenerCallbackStub(ListenerHolder listenerHolder) {
        super(DESCRIPTOR, 0);
        // This class adds no methods; the holder is kept for what handles the calls.
        this.listenerHolder = listenerHolder;
    }
}
