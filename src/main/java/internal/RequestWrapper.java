package internal;

import common.GoogleApi;

/** A request on its way to the manager's handler, with the manager's generation when it was made. */
public final class RequestWrapper {
    public final RegistrationRequest request;
    /**
     * Compared with the manager's counter; on a mismatch the request fails instead of running.
     */
    public final int generation;
    public final GoogleApi api;

    public RequestWrapper(RegistrationRequest request, int generation, GoogleApi api) {
        this.request = request;
        this.generation = generation;
        this.api = api;
    }
}
