package app.analytics;

import java.util.UUID;

/**
 * The app's identity: its Google app id, the id set by the app and the app instance id.
 */
public final class SettingsProvider extends InitializableComponent {
    public String currentId;
    /**
     * Null until first asked for, and null again after reset.
     */
    public String appInstanceId;

    public SettingsProvider(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /** The google_app_id string resource, or null when the app has none. */
    public String getGoogleAppId() {
        int id = owner.context.getResources().getIdentifier("google_app_id", "string", owner.context.getPackageName());
        // getIdentifier returns 0 when the app has no such resource.
        return id == 0 ? null : owner.context.getString(id);
    }

    public String getAppInstanceId() {
        if (appInstanceId == null) {
            // The UUID string has 36 characters, 4 of them dashes, so the id is 32 hex digits; it
            // is kept until reset.
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    /** Drops the app instance id, so the next request makes a new one. */
    public void reset() {
        appInstanceId = null;
    }

    /** A new session with the reset flag on starts like a reset one: with a new app instance id. */
    public void resetOnNewSession() {
        reset();
    }
}
