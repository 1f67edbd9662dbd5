/*
 * Exercises task plumbing with a direct executor, so every continuation and listener runs on the
 * calling thread and each assertion can follow the completing call at once. Continuations receive
 * the source outcome: a result is transformed, a failure passes on as the same exception object,
 * and cancellation cancels the follow-on without running its body. Listeners queued on a task are
 * picked by outcome. Both PendingTaskImpl and the TaskCompletionSource path are checked this way.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.CommonExecutor;
import app.core.TaskImpl;
import app.listeners.TaskCallback;
import app.tasks.FailureListener;
import app.tasks.ListenerDispatcher;
import app.tasks.SuccessListener;
import app.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

import tasks.CompleteListener;
import tasks.ListenerCallback;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

public class TaskPlumbingTest {
    /**
     * Runs each Runnable inline on the caller's thread, so completing a task also finishes its
     * callbacks before the next line.
     */
    final Executor now = Runnable::run;
    /**
     * Records what callbacks ran, in call order; JUnit 4 makes a new instance per test, so it
     * starts empty in each test.
     */
    final List<Object> heard = new ArrayList<>();

    @Test
    public void continuationsPassResultFailureAndCancel() {
        PendingTaskImpl source = new PendingTaskImpl();
        // Worked case: setting 21 on the source runs this continuation, which returns 21 * 2 = 42
        // as the result of doubled.
        PendingTask doubled = source.addCallback(now, task -> (Integer) task.getResult() * 2);
        source.setResult(21);
        assertEquals(42, doubled.getResult());

        IllegalStateException failure = new IllegalStateException("offline");
        PendingTaskImpl failed = new PendingTaskImpl();
        PendingTask next = failed.addCallback(now, task -> task.getResult());
        failed.setException(failure);
        assertSame(failure, next.getException());

        PendingTaskImpl canceled = new PendingTaskImpl();
        // The body would add "ran" to heard, so heard staying empty proves cancellation skipped
        // it.
        PendingTask skipped = canceled.addCallback(now, task -> heard.add("ran"));
        canceled.setCanceled();
        assertTrue(skipped.isCanceled());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void taskContinuationTakesInnerOutcomeAndNullFails() {
        PendingTaskImpl inner = new PendingTaskImpl();
        PendingTaskImpl source = new PendingTaskImpl();
        PendingTask chained = source.continueWithTask(now, task -> inner);
        // A continuation that returns null instead of a task makes its follow-on fail with
        // NullPointerException.
        PendingTask empty = source.continueWithTask(now, task -> null);
        source.setResult("go");
        inner.setResult("inner");
        // chained takes the outcome of the task its continuation returned, so it reports inner's
        // value and not the source's "go".
        assertEquals("inner", chained.getResult());
        assertTrue(empty.getException() instanceof NullPointerException);
    }

    @Test
    public void listenersHearTheirOutcomeAndCallableCompletesTask() {
        PendingTaskImpl task = new PendingTaskImpl();
        task.listenerQueue.add(new ListenerCallback(now, (CompleteListener) t -> heard.add("complete")));
        task.listenerQueue.add(new ListenerCallback(now, (FailureListener) e -> heard.add(e.getMessage())));
        task.listenerQueue.add(new ListenerCallback(now, (SuccessListener) r -> heard.add("success")));
        // On an exception only the complete and failure listeners fire; the success listener is
        // skipped, and heard keeps the order the listeners were queued in.
        task.setException(new RuntimeException("denied"));
        assertEquals(List.of("complete", "denied"), heard);

        assertEquals("value", PendingTaskImpl.call(now, () -> "value").getResult());
        // A callable that throws an Error yields a task whose exception is a RuntimeException with
        // that error as its cause.
        Exception wrapped = PendingTaskImpl.call(now, () -> {
            throw new AssertionError("bad");
        }).getException();
        assertTrue(wrapped instanceof RuntimeException && wrapped.getCause() instanceof AssertionError);
    }

    @Test
    public void listenerDispatcherRunsCompleteFailureAndSuccessListeners() {
        // Runs the same three listeners once for a failure and once for a success, clearing heard
        // each round.
        for (boolean succeed : new boolean[] {false, true}) {
            heard.clear();
            TaskCompletionSource source = new TaskCompletionSource();
            TaskImpl task = source.task;
            // This listener runs on a CommonExecutor rather than now, yet its entry is first in
            // heard, so it has run by the time setResult or setException returns.
            task.listenerQueue.add(new ListenerDispatcher(new CommonExecutor(0), (TaskCallback) t -> heard.add(t)), task);
            task.listenerQueue.add(new ListenerDispatcher(now, (FailureListener) e -> heard.add(e.getMessage())), task);
            task.listenerQueue.add(new ListenerDispatcher(now, (SuccessListener) r -> heard.add(r)), task);
            if (succeed) {
                source.setResult("paid");
                assertEquals(List.of(task, "paid"), heard);
            } else {
                source.setException(new RuntimeException("declined"));
                assertEquals(List.of(task, "declined"), heard);
            }
        }
    }
}
