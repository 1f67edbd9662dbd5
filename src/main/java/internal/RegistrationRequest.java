package internal;

import tasks.TaskCompletionSource;

/** A request about one listener, completed through source. */
public final class RegistrationRequest {
    public final ListenerKey key;
    public final TaskCompletionSource source;

    /**
     * source is where the request's outcome, or its failure, is reported.
     */
    public RegistrationRequest(ListenerKey key, TaskCompletionSource source) {
        this.key = key;
        this.source = source;
    }
}
