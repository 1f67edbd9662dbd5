// Stand-in for Firebase's shared executors: a (background), b (lite) and c (blocking), each a scheduled pool made
// on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Pool a = new Pool("Firebase Background", Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Pool b = new Pool("Firebase Lite", Runtime.getRuntime().availableProcessors());
    /**
     * Eight fixed threads here, while Firebase's blocking executor is a cached pool that grows as
     * needed.
     */
    public static final Pool c = new Pool("Firebase Blocking", 8);

    public static final class Pool {
        private final String name;
        private final int threads;
        private ScheduledExecutorService executor;

        Pool(String name, int threads) {
            this.name = name;
            this.threads = threads;
        }

        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(threads, runnable -> {
                    Thread thread = new Thread(runnable, name + " Thread");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return executor;
        }
    }
}
