/*
 * Holds everything needed to dispatch a view's actions later, so the work can be posted to an
 * executor as a plain Runnable.
 */
package androidx.fragment.app;

import android.view.View;

import app.actions.ActionDispatcher;
import views.ActionHolder;
import app.json.fields.ActionSpec;

/**
 * Runs a view's visibility actions (kind 2) on the scope's executor.
 */
public final class VisibilityActionsRunnable implements Runnable {
    public final ActionSpec[] actions;
    public final ActionDispatcher dispatcher;
    public final ActionHolder scope;
    public final View view;
    public final int kind;

    public VisibilityActionsRunnable(ActionSpec[] actions, ActionDispatcher dispatcher, ActionHolder scope, View view, int kind) {
        this.actions = actions;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each action goes to the dispatcher's handler together with this view, one at a time in
        // array order.
        dispatcher.dispatchActions(scope, view, actions);
    }
}
