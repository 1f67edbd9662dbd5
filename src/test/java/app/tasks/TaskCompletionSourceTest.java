/*
 * Checks that a TaskCompletionSource keeps only its first outcome, and that every later setResult
 * or setException is ignored. Listeners queued before completion are told once, with the task
 * itself; a listener added afterwards is told at once. A failed task reports its exception, and
 * getResult then throws TaskRuntimeException.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core.TaskImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskCompletionSourceTest {
    @Test
    public void firstOutcomeWinsAndQueuedListenersHearOfItOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<TaskImpl> told = new ArrayList<>();
        source.task.listenerQueue.add(told::add, source.task);
        assertTrue(told.isEmpty());

        source.setResult("done");
        source.setException(new IllegalStateException("late"));
        source.setResult("again");
        assertEquals(1, told.size());
        assertSame(source.task, told.get(0));
        assertTrue(source.task.isSuccessful());
        assertEquals("done", source.task.getResult());
        assertNull(source.task.getException());

        // A listener added after completion is told at once.
        source.task.listenerQueue.add(told::add, source.task);
        assertEquals(2, told.size());

        TaskCompletionSource failing = new TaskCompletionSource();
        Exception failure = new RuntimeException("boom");
        failing.setException(failure);
        // Setting a result after a failure does not turn the task successful.
        failing.setResult("late");
        assertFalse(failing.task.isSuccessful());
        assertSame(failure, failing.task.getException());
        assertThrows(TaskRuntimeException.class, failing.task::getResult);
    }
}
