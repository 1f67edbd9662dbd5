package androidx.appcompat.widget;

import app.listeners.ListenerNotifier;

import internal.ListenerHolder;

/** Merged runnable; kind 22 hands a notifier's notification to a ListenerHolder's listener, if it still has one. */
public final class h_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public h_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                Object listener = ((ListenerHolder) a).listener;
                if (listener != null) {
                    ((ListenerNotifier) b).notifyListener(listener);
                }
                return;
            }
            default:
                throw new IllegalStateException("h_2 kind " + kind);
        }
    }
}
