/*
 * Builds the explicit intent that starts ForegroundService in the foreground. The intent carries
 * the work-spec id, the notification id, the service type and the notification, taken from a
 * ForegroundInfo.
 */
package app.foreground;

import android.content.Context;
import android.content.Intent;

import app.workstate.ForegroundInfo;

public final class ForegroundDispatcher {
    /**
     * Renaming the action or any key breaks the match with ForegroundService, which compares the
     * action and reads the extras by these strings.
     */
    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";
    public static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    public static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    public static final String KEY_FOREGROUND_SERVICE_TYPE = "KEY_FOREGROUND_SERVICE_TYPE";

    /** The intent that starts {@link ForegroundService} with the work's notification. */
    public static Intent createStartIntent(Context context, String workSpecId, ForegroundInfo info) {
        return new Intent(context, ForegroundService.class)
                .setAction(ACTION_START_FOREGROUND)
                .putExtra(KEY_WORKSPEC_ID, workSpecId)
                .putExtra(KEY_NOTIFICATION_ID, info.notificationId)
                .putExtra(KEY_FOREGROUND_SERVICE_TYPE, info.foregroundServiceType)
                .putExtra(KEY_NOTIFICATION, info.notification);
    }
}
