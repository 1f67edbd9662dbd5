package app.analytics;

import java.util.Map;

/** Told the outcome of a measurement network request for an app id. */
public interface ResponseHandler {
    /**
     * Receives the app id with the request's status, error, body and headers.
     */
    void onResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
