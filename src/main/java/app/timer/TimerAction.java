package app.timer;

import threads.MainHandler;
import kotlin.jvm.functions.Function1;

/**
 * A ticker's event for its timer, by kind: 0 interrupted, 1 started, 2 ended, 3 ticked. Each
 * writes the time to the timer's variable; the end then runs the end actions and a tick the
 * tick actions, on the main thread.
 */
public final class TimerAction implements Function1 {
    public final int kind;
    public final TimerItem item;

    public TimerAction(int kind, TimerItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object value) {
        // Runs for every kind and before posting, so posted actions read the new time.
        item.notifyTick((Long) value);
        switch (kind) {
            case 2:
                // Posted, so end actions run on the main thread whatever thread calls this.
                MainHandler.handler.post(new TimerActionRunnable(item, 0));
                break;
            case 3:
                MainHandler.handler.post(new TimerActionRunnable(item, 1));
                break;
            default:
                break;
        }
        return null;
    }
}
