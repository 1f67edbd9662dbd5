/*
 * Runs one TimerItem's end or tick actions through its action handler against the item's current
 * view, with the kind given at construction choosing the list. A null list does nothing.
 */
package app.timer;

import views.ActionHolder;
import app.json.fields.JsonAction;

import java.util.List;

public final class TimerActionRunnable implements Runnable {
    public final int kind;
    public final TimerItem timer;

    public TimerActionRunnable(TimerItem timerItem, int kind) {
        this.kind = kind;
        this.timer = timerItem;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TimerItem timerItem = this.timer;
        // Kind 0 runs the end actions, any other kind the tick actions
        switch (kind) {
            case 0: {
                List<JsonAction> endActions = timerItem.endActions;
                if (endActions != null) {
                    for (final JsonAction jsonAction : endActions) {
                        // The view is read afresh for each action, so while it is null that action
                        // is skipped and the loop goes on to the next one.
                        ActionHolder view = timerItem.view;
                        if (view != null) {
                            timerItem.divActionHandler.handleAction(jsonAction, view);
                        }
                    }
                }
                return;
            }
            default: {
                // Tick actions get the same per-action check on the view.
                List<JsonAction> tickActions = timerItem.tickActions;
                if (tickActions != null) {
                    for (final JsonAction jsonAction2 : tickActions) {
                        ActionHolder view2 = timerItem.view;
                        if (view2 != null) {
                            timerItem.divActionHandler.handleAction(jsonAction2, view2);
                        }
                    }
                }
                return;
            }
        }
    }
}
