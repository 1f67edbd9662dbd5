/*
 * Routes a task's completion to one of three listener kinds, fixed by the constructor. Mode 0
 * holds a TaskCallback and reacts to every completion, mode 1 holds a FailureListener and reacts
 * only to unsuccessful tasks, and mode 2 holds a SuccessListener and reacts only to successful
 * ones. onComplete never calls the listener directly. It checks under lock that the listener is
 * non-null, then gives the executor a QueuedTask carrying this dispatcher, the task and a tag that
 * differs per mode.
 */
package app.tasks;

import app.analytics.QueuedTask;
import app.common.CommonExecutor;
import app.core.TaskImpl;
import app.listeners.TaskCallback;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements OnCompleteListener {
    public final Object lock;
    public final Executor executor;
    public final Object listener;
    public final int mode;
    public ListenerDispatcher(Executor executor, SuccessListener successListener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        listener = successListener;
    }
    public ListenerDispatcher(Executor executor, FailureListener failureListener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        listener = failureListener;

    }
    public ListenerDispatcher(CommonExecutor executor, TaskCallback function) {
        mode = 0;
        lock = new Object();
        this.executor = executor;
        listener = function;
    }

    private void notifyComplete(TaskImpl task){
        synchronized (lock){
            if(listener == null){
                return;
            }
        }
        // The executor is called only after the lock is released.
        executor.execute(new QueuedTask(this, task, 20));
    }
    private void notifyFailure(TaskImpl task) {
        // Successful tasks are dropped before the lock is taken.
        if(task.isSuccessful()){
            return;
        }

        synchronized (lock){
            if(listener == null){
                return;
            }
        }
        executor.execute(new QueuedTask(this,task, 21));
        return;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        switch(mode){
            case 0:
                notifyComplete(task);
                return;
            case 1:
                notifyFailure(task);

                return;
            default:
                if(task.isSuccessful()){
                    synchronized(lock){
                        if(listener == null){
                            return;
                        }
                    }
                    executor.execute(new QueuedTask(this,task, 22));
                }
        }
    }
    
}
