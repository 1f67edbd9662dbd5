/*
 * This is the producer side of a TaskImpl. setResult or setException marks the task complete under
 * its lock and stores the outcome, then flushes the task's listener queue.
 */
package app.tasks;

import app.core.TaskImpl;

public final class TaskCompletionSource {
    public final TaskImpl task;
    public TaskCompletionSource(){
        task = new TaskImpl();
    }
    public final void setException(Exception exception){
        synchronized(task.lock){
            // Only the first completing call has any effect. Later calls to either method return
            // without storing or flushing.
            if(task.complete){
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return;
    }
    public final void setResult(Object result){
        synchronized(task.lock){
            if(task.complete){
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
        return;
    }
}
