package app.workstate;

import android.app.Notification;

/**
 * The notification a worker shows while it runs in a foreground service.
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    /**
     * Stored as given. Neither the id nor the service type is checked here.
     */
    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
