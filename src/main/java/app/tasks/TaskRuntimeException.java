package app.tasks;

/**
 * Abstract base; subclasses carry either a message or a cause.
 */
public abstract class TaskRuntimeException extends RuntimeException{
    public TaskRuntimeException(String str){
        super(str);
    }
    public TaskRuntimeException(Throwable throwable){
        super(throwable);
    }
    
}
