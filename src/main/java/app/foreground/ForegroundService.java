/*
 * Enters the foreground with the notification carried by a start intent from ForegroundDispatcher;
 * a null intent or any other action is ignored.
 */
package app.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The service that shows a foreground work's notification while the work runs.
 */
public final class ForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ForegroundDispatcher.ACTION_START_FOREGROUND.equals(intent.getAction())) {
            int id = intent.getIntExtra(ForegroundDispatcher.KEY_NOTIFICATION_ID, 0);
            Notification notification = intent.getParcelableExtra(ForegroundDispatcher.KEY_NOTIFICATION);
            // API 29 added the startForeground overload that takes a foreground service type;
            // older versions use the two-argument form, and the type is dropped.
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(id, notification,
                        intent.getIntExtra(ForegroundDispatcher.KEY_FOREGROUND_SERVICE_TYPE, 0));
            } else {
                startForeground(id, notification);
            }
        }
        // Not sticky: if the system kills the service, it isn't recreated until something starts
        // it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
