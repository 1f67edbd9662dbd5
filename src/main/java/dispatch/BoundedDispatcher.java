/*
 * Queues every task and passes work to the delegate executor only while fewer than parallelism
 * workers are running. The running count changes only by compare-and-set or decrement through
 * runningUpdater, so no lock is taken. execute enqueues first and then tries to claim a slot; a
 * claimed slot sends one task, wrapped in a QueuedTask, to the delegate. nextTask hands out
 * further queued tasks and gives the slot back once the queue is empty.
 */
package dispatch;

import app.analytics.QueuedTask;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs work on a delegate with at most parallelism workers at a time.
 */
public final class BoundedDispatcher implements Executor {
    /**
     * Updates running atomically without a separate AtomicInteger; the updater needs the field to
     * stay a volatile int named running.
     */
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> runningUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");

    public volatile int running;
    public final int parallelism;
    public final Delegate delegate;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(Executor executor, int parallelism) {
        delegate = new Delegate(executor);
        this.parallelism = parallelism;
    }

    @Override
    public void execute(Runnable runnable) {
        // The task is enqueued before a slot is claimed, so a worker that has just given up its
        // slot still sees it in the queue.
        queue.add(runnable);
        if (tryAllocate()) {
            Runnable first = nextTask();
            // A null here means another worker took the task and this slot has already been given
            // back, so nothing is dispatched.
            if (first != null) {
                delegate.dispatch(this, new QueuedTask(this, first, 26));
            }
        }
    }

    private boolean tryAllocate() {
        while (true) {
            int count = running;
            if (count >= parallelism) {
                return false;
            }
            // A failed swap means another thread changed the count, so the loop reads it again.
            // For example, with parallelism 2 and running 1, the winning call moves the count to 2
            // and the next caller gets false.
            if (runningUpdater.compareAndSet(this, count, count + 1)) {
                return true;
            }
        }
    }

    /** The next queued task, or null after giving up this worker's slot. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            // The slot is given back before the queue is checked again, so a task added just
            // before the decrement is not left without a worker.
            runningUpdater.decrementAndGet(this);
            if (queue.isEmpty() || !tryAllocate()) {
                return null;
            }
        }
    }

    public static final class Delegate {
        public final Executor executor;

        public Delegate(Executor executor) {
            this.executor = executor;
        }

        public boolean isDispatchNeeded() {
            return true;
        }

        public void dispatch(BoundedDispatcher context, Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
