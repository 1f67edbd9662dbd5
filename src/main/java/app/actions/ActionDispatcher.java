/*
 * Runs every action in the array through one handler, each paired with the view, in array order.
 */
package app.actions;

import android.view.View;

import app.json.fields.ActionSpec;

import java.util.function.BiConsumer;

import views.ActionHolder;

/**
 * Hands each action of a view to the handler.
 */
public class ActionDispatcher {
    public final BiConsumer<View, ActionSpec> handler;

    public ActionDispatcher(BiConsumer<View, ActionSpec> handler) {
        this.handler = handler;
    }

    public void dispatchActions(ActionHolder scope, View view, ActionSpec[] actions) {
        for (ActionSpec action : actions) {
            // The handler is called once per element, so a duplicate action runs twice and an
            // empty array does nothing.
            handler.accept(view, action);
        }
    }
}
