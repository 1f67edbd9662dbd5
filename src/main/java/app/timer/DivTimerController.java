/*
 * Binds a set of named timers to one view at a time and runs them on one java.util.Timer. attach
 * creates a fresh Timer, hands it and the view to each item named in activeIds, and restarts items
 * left pending. detach acts only for the current view: it stops every item, marks it pending and
 * cancels the Timer. A second attach detaches first, so only one Timer is live.
 */
package app.timer;

import views.ActionHolder;
import state.VariableProvider;
import util.Checks;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Timer;

public final class DivTimerController {
    public final VariableProvider provider;
    /**
     * Timers keyed by id. activeIds picks which of them attach resumes, while detach stops every
     * entry, active or not.
     */
    public final LinkedHashMap<String, TimerItem> timers;
    public final LinkedHashSet<String> activeIds;

    public ActionHolder view;
    public Timer timer;

    public DivTimerController(VariableProvider variableProvider) {
        this.provider = variableProvider;
        this.timers = new LinkedHashMap<>();
        this.activeIds = new LinkedHashSet<>();
    }

    public final void attach(ActionHolder actionHolder) {
        Checks.checkNotNull(actionHolder, "view");

        // An attach without a detach first detaches the current view, so its Timer is cancelled.
        if (this.timer != null) {
            detach(this.view);
        }

        // The Timer is created before the loop because each ticker is handed it.
        this.timer = new Timer();

        this.view = actionHolder;

        for (String id : activeIds) {
            TimerItem timerItem = timers.get(id);
            if (timerItem != null) {
                timerItem.view = actionHolder;
                Ticker ticker = timerItem.ticker;
                ticker.timer = timer;
                // Timers stopped by a previous detach start again
                if (timerItem.pending) {
                    ticker.start();
                    timerItem.pending = false;
                }
            }
        }
    }

    public final void detach(ActionHolder actionHolder) {
        Checks.checkNotNull(actionHolder, "view");
        // A detach for any view other than the current one is ignored, so a stale view does not
        // stop timers bound to a newer one.
        if (!Checks.areEqual(this.view, actionHolder)) {
            return;
        }

        for (TimerItem timerItem : timers.values()) {
            timerItem.view = null;
            Ticker ticker = timerItem.ticker;
            ticker.stop();
            ticker.timer = null;
            // pending marks the item for restart on the next attach.
            timerItem.pending = true;
        }

        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

        this.timer = null;
    }
}
