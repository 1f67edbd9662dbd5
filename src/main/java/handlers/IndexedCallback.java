package handlers;

import tasks.Continuation;
import tasks.PendingTask;

/** Kind 26 is an API's client key; kind 27 a continuation answering target whatever the task's outcome. */
public final class IndexedCallback implements Continuation {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(PendingTask task) {
        // Only kind 27 is a continuation; it ignores the task and returns target. Every other kind
        // throws.
        switch (kind) {
            case 27:
                return target;
            default:
                throw new UnsupportedOperationException("Not a continuation: kind " + kind);
        }
    }
}
