package app.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the upload side's server configuration comes from: handles the response of its
 * configuration fetch and keeps each app id's current configuration.
 */
public final class ConfigSource implements app.config.ConfigSource {
    public final AppMeasurementContext runtime;
    public final Map<String, byte[]> configs = new HashMap<>();

    public ConfigSource(AppMeasurementContext runtime) {
        this.runtime = runtime;
    }

    @Override
    public void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        // Only a 200 with no error stores the body, replacing that app id's earlier config. Any
        // other outcome keeps the old one and is logged.
        if (status == 200 && error == null) {
            configs.put(appId, body);
            return;
        }
        runtime.getLog().warnings.logWithThreeArgs("Config fetch failed", appId, status, error);
    }
}
