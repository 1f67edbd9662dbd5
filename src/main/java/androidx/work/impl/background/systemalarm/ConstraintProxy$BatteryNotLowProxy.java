package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Enabled only while queued work waits on this constraint, so the system wakes the app when it
 * changes; the work scheduler re-reads the constraints when it next runs.
 */
public class ConstraintProxy$BatteryNotLowProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
