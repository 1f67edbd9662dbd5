package app.timer;

import java.util.Timer;

import state.VariableProvider;

/**
 * Counts a timer's time (ms) on a java.util.Timer: a tick each interval and the end once the
 * duration is reached; with no interval, only the end.
 */
public final class Ticker {
    public final String id;
    public final TimerAction onInterrupt;
    public final TimerAction onStart;
    public final TimerAction onEnd;
    public final TimerAction onTick;
    public final VariableProvider provider;
    public Timer timer;
    public Long interval;
    public Long duration;
    public InvokeTimerTask task;
    public long value;

    public Ticker(String id, TimerAction onInterrupt, TimerAction onStart, TimerAction onEnd, TimerAction onTick, VariableProvider provider) {
        this.id = id;
        this.onInterrupt = onInterrupt;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onTick = onTick;
        this.provider = provider;
    }

    /** Starts from 0; nothing happens while it runs already or without a Timer to run on. */
    public synchronized void start() {
        // Ignored while running, so a second start does not reset the count.
        if (task != null || timer == null) {
            return;
        }
        value = 0;
        onStart.invoke(0L);
        // Without an interval each period is the whole duration, giving a single end tick.
        Long period = interval != null ? interval : duration;
        if (period != null && period > 0) {
            task = new InvokeTimerTask(this::tick);
            timer.scheduleAtFixedRate(task, period, period);
        }
    }

    public synchronized Object tick() {
        if (task == null) {
            return null;
        }
        value += interval != null ? interval : duration;
        // Interval 400, duration 1000: ticks at 400 and 800, then 1200 is clamped to 1000 and ends
        // it.
        if (duration != null && value >= duration) {
            value = duration;
            task.cancel();
            // Cleared before onEnd, so a stop from onEnd finds nothing to interrupt.
            task = null;
            onEnd.invoke(value);
        } else {
            onTick.invoke(value);
        }
        return null;
    }

    /** Stops a running timer where it is. */
    public synchronized void stop() {
        if (task == null) {
            return;
        }
        task.cancel();
        task = null;
        onInterrupt.invoke(value);
    }
}
