/*
 * Turns one TimerData into a running timer. It copies the name and action lists, builds a Ticker
 * from the timer id, four TimerAction callbacks coded 0 to 3 and the variable provider, and
 * observes the duration and optional tick-speed expressions through ValueChangeListeners coded 0
 * and 1. applyDurations evaluates both expressions into the ticker. notifyTick writes tick values
 * into the bound view's variable on the main thread. The fields view and pending are set by the
 * controller on attach and detach.
 */
package app.timer;

import views.ActionHolder;
import state.VariableProvider;
import expressions.Expression;
import expressions.ExpressionResolver;
import util.Checks;

import android.os.Looper;

import app.analytics.LongTaskRunnable;
import app.json.fields.JsonAction;
import app.json.fields.TimerData;
import app.view.binding.ActionHandler;
import threads.MainHandler;

import java.util.List;

public final class TimerItem {
    public final List<JsonAction> endActions;
    public final List<JsonAction> tickActions;
    public final String name;
    public final Ticker ticker;
    public final ActionHandler divActionHandler;
    public final ExpressionResolver resolver;
    public final TimerData divTimer;
    public final VariableProvider provider;
    public boolean pending;
    public ActionHolder view;

    public TimerItem(TimerData timerData, ActionHandler actionHandler, VariableProvider variableProvider, ExpressionResolver expressionResolver) {
        Checks.checkNotNull(timerData, "divTimer");
        Checks.checkNotNull(actionHandler, "divActionHandler");
        this.divTimer = timerData;
        this.divActionHandler = actionHandler;
        this.provider = variableProvider;
        this.resolver = expressionResolver;
        this.name = timerData.name;
        this.endActions = timerData.endActions;
        this.tickActions = timerData.tickActions;

        // The four actions share this item and differ only by their code; the ticker receives them
        // in order 0 to 3.
        final TimerAction timerAction0 = new TimerAction(0, this);
        final TimerAction timerAction1 = new TimerAction(1, this);
        final TimerAction timerAction2 = new TimerAction(2, this);
        final TimerAction timerAction3 = new TimerAction(3, this);

        Ticker ticker = new Ticker(this.divTimer.id, timerAction0, timerAction1, timerAction2, timerAction3, variableProvider);
        this.ticker = ticker;

        final ValueChangeListener valueChangeListener0 = new ValueChangeListener(this, 0);
        timerData.duration.addObserver(expressionResolver, valueChangeListener0);
        Expression<Long> expression = timerData.tickSpeed;
        // tickSpeed is optional, so it gets an observer only when present, while duration is
        // always observed.
        if (expression != null) {
            final ValueChangeListener valueChangeListener1 = new ValueChangeListener(this, 1);
            expression.addObserver(expressionResolver, valueChangeListener1);
        }
    }

    /**
     * Evaluates both expressions now with the item's resolver. Example: duration 0 with tickSpeed
     * 500 gives interval 500 and duration null; with no tickSpeed the interval is null.
     */
    public static final void applyDurations(TimerItem timerItem) {
        TimerData timerData = timerItem.divTimer;
        long longValue = ((Number) timerData.duration.evaluate(timerItem.resolver)).longValue();
        Expression<Long> expression = timerData.tickSpeed;
        Long l2 = null;
        Long valueOf = expression != null ? Long.valueOf(((Number) expression.evaluate(timerItem.resolver)).longValue()) : null;
        Ticker ticker = timerItem.ticker;
        ticker.interval = valueOf;
        // A zero duration means no duration
        if (longValue != 0) {
            l2 = Long.valueOf(longValue);
        }
        ticker.duration = l2;
    }

    public final void notifyTick(long value) {
        String str = name;
        if (str != null) {
            // Off the main thread, the update is posted to the main handler with this item and the
            // value, so the view is touched here only on the main thread.
            if (!(Checks.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread()))) {
                MainHandler.handler.post(new LongTaskRunnable(this, value, 2));
            } else {
                ActionHolder actionHolder = view;
                if (actionHolder != null) {
                    // The value is stored as its decimal string, for example 1500 as "1500".
                    // Nothing is written while name is null or no view is bound.
                    actionHolder.setVariable(str, String.valueOf(value));
                }
            }
        }
    }
}
