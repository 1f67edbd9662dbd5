package app.timer;

import kotlin.jvm.functions.Function0;

import java.util.TimerTask;

/**
 * Adapts a Function0 to a TimerTask, so the callback runs on the Timer's background thread.
 */
public final class InvokeTimerTask extends TimerTask {
    public final Function0 action;

    public InvokeTimerTask(Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
