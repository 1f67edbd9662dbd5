package app.dispatch;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;

/**
 * Kind 8: a consume request timed out; the client logs it. The app's consume listener declares no response
 * method, so it is kept and not called. The fifth argument is ignored.
 */
public final class SwitchRunnable implements Runnable {
    public final c_2 client;
    public final Object listener;
    public final Object params;
    public final int kind;

    public SwitchRunnable(c_2 client, Object listener, Object params, int kind, int unused) {
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The same client call runs for every kind; nothing from listener or params goes into it.
        client.l(v_2.a(24, 4, x_2.f));
    }
}
