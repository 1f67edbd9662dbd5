package tasks;

/** Where a service call puts its result. */
public interface ResultSink {
    void setResult(Object result);
}
