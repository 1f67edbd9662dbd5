package gmsclient;

import java.util.Set;

/** A client of a bound Play services service. */
public abstract class ServiceClient {
    /**
     * Starts null until a caller assigns a listener.
     */
    public ConnectionFailedListener connectionFailedListener;

    /** Asks the connected service for its remote interface, for the given account and scopes. */
    public abstract void requestRemoteService(Object account, Set scopes);

    public abstract Set getScopes();
}
