/*
 * An abstract unchecked exception that subclasses build from either a message or a wrapped
 * Throwable.
 */
package app.tasks;

public abstract class TaskRuntimeException extends RuntimeException{
    public TaskRuntimeException(String message){
        super(message);
    }
    public TaskRuntimeException(Throwable throwable){
        super(throwable);
    }
    
}
