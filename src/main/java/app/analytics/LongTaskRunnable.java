/*
 * Runs one of three actions that take a long value, chosen by kind. Kind 0 passes the value to a
 * ScheduledComponent. Kind 1 records it as time in a SessionTimer's persisted state and then
 * clears that timer's pending field. Any other kind writes it into a TimerItem's view.
 */
package app.analytics;

import app.timer.TimerItem;
import views.ActionHolder;

public final class LongTaskRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own cases; every other value, including negative ones, takes the
     * TimerItem branch.
     */
    public final int kind;
    public final long value;
    public final Object target;

    public LongTaskRunnable(Object target, long value, int kind) {
        this.kind=kind;
        this.value=value;
        this.target=target;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
            ((ScheduledComponent)this.target).runScheduled(this.value);
                return;
            case 1:
                SessionTimer timer=(SessionTimer)this.target;
                timer.runtime.getPersistedState().recordTime(this.value);
                timer.pending= null;
                return;
            default:
                TimerItem reporter=(TimerItem)this.target;
                        ActionHolder sink = reporter.view;
                        // Without a view, the value is dropped. Otherwise it is stored as a
                        // decimal string in the timer's variable.
                        if (sink != null) {
                            sink.setVariable(reporter.name, String.valueOf(this.value));
                            return;
                        }
        }
    }
}
