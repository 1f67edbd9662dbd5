package androidx.appcompat.widget;

import app.listeners.ListenerNotifier;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;

import internal.ListenerHolder;

/**
 * Kind 13: an acknowledge request timed out; the client (first) logs it. The app's acknowledge listener (second)
 * declares no response method, so it is kept and not called.
 * Kind 22: a notifier (second) hands its notification to a ListenerHolder's (first) listener, if it still has one.
 */
public final class h_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public h_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 22 has its own case; every other kind, not just 13, takes the default path.
        switch (kind) {
            case 22: {
                Object listener = ((ListenerHolder) first).listener;
                // A holder whose listener was cleared drops the notification.
                if (listener != null) {
                    ((ListenerNotifier) second).notifyListener(listener);
                }
                return;
            }
            default:
                ((c_2) first).l(v_2.a(24, 3, x_2.f));
        }
    }
}
