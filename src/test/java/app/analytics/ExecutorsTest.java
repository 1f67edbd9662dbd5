/*
 * Covers three concurrency helpers: a serial executor layered on a thread pool, a dispatcher that
 * hands batches of work to an outer executor, and a cache holder cleared through an executor. Each
 * test records what ran, in what order and on which thread.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cache.CacheHolder;
import dispatch.BoundedDispatcher;
import queue.SerialExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorsTest {
    @Test
    public void serialExecutorDrainsInOrderUnderItsThreadName() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor(r -> new Thread(r, "pool"));
        SerialExecutor serial = new SerialExecutor(pool, "io");
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        serial.execute(() -> seen.add("1 " + Thread.currentThread().getName()));
        serial.execute(() -> {
            throw new IllegalStateException("one task fails");
        });
        serial.execute(() -> seen.add("3 " + Thread.currentThread().getName()));
        serial.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.submit(() -> seen.add("after " + Thread.currentThread().getName())).get();
        // The tasks must run in order on the pool thread with -io appended to its name, and the
        // failing task must not stop the rest. Afterwards the pool thread has its own name back.
        assertEquals(List.of("1 pool-io", "3 pool-io", "after pool"), seen);
        pool.shutdown();
    }

    @Test
    public void boundedWorkerRunsQueueAndHandsBackAfterSixteen() {
        List<Runnable> dispatched = new ArrayList<>();
        // The outer executor only collects runnables, so the test runs each batch by hand.
        BoundedDispatcher dispatcher = new BoundedDispatcher(dispatched::add, 1);
        List<Object> ran = new ArrayList<>();
        // A failing task's exception reaches the thread's uncaught handler, which adds the message
        // to ran, so the failure fills one slot of the list.
        Thread.currentThread().setUncaughtExceptionHandler((thread, failure) -> ran.add(failure.getMessage()));
        for (int i = 0; i < 20; i++) {
            int n = i;
            dispatcher.execute(() -> {
                if (n == 3) {
                    throw new IllegalStateException("task 3 failed");
                }
                ran.add(n);
            });
        }
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(2, dispatched.size());
        // The first batch runs 16 tasks, 0 to 15, with the failure message of task 3 in its slot,
        // then hands itself back to the outer executor for the rest.
        assertEquals(16, ran.size());
        dispatched.get(1).run();
        assertEquals(20, ran.size());
        assertEquals("task 3 failed", ran.get(3));
        // After the remaining 4 tasks run, the running count is back to 0.
        assertEquals(0, dispatcher.running);
        // The handler is reset so later tests on this thread are not affected.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void cacheClearEmptiesEntries() {
        CacheHolder cache = new CacheHolder();
        cache.entries.put("E21", "drain pump");
        cache.clear(Runnable::run);
        assertTrue(cache.entries.isEmpty());
    }
}
