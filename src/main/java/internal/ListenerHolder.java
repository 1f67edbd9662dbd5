package internal;

import java.util.concurrent.Executor;

/** Holds a listener and the executor its notifications run on. */
public final class ListenerHolder {
    public final Executor executor;
    /**
     * Volatile, so a listener swapped on one thread is seen on the executor's thread.
     */
    public volatile Object listener;

    public ListenerHolder(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
