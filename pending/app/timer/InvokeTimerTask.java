package app.timer;

import util.function.Callback;

import java.util.TimerTask;

/**
 * Adapts a Callback to a TimerTask, so the callback runs on the Timer's background thread.
 */
public final class InvokeTimerTask extends TimerTask {
    public final Callback action;

    public InvokeTimerTask(Callback action) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
