package app.analytics;

import java.util.Map;

/** Handles a measurement network response that a ResponseHandler passes on. */
public interface ResponseDispatcher {
    /**
     * Gets the same arguments as ResponseHandler.onResponse.
     */
    void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
