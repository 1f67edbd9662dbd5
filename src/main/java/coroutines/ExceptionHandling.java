package coroutines;

import context.EmptyContext;

public final class ExceptionHandling {
    /** Hands a task's failure to the thread's uncaught-exception handler; the thread goes on. */
    public static void handleException(EmptyContext context, Throwable failure) {
        Thread thread = Thread.currentThread();
        // Falls back to the thread's group when the thread has no handler of its own.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
