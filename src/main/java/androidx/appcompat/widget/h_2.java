package androidx.appcompat.widget;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;

/**
 * Kind 13: an acknowledge request timed out; the client (first) logs it. The app's acknowledge listener (second)
 * declares no response method, so it is kept and not called.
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
        switch (kind) {
            default:
                ((c_2) first).l(v_2.a(24, 3, x_2.f));
        }
    }
}
