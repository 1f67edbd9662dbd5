package app.actions;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Views whose visibility actions are waiting, and the dispatcher that runs them.
 */
public class HandlerHolder {
    /**
     * Weak keys, so a view dropped everywhere else leaves this map without an explicit remove.
     */
    public final WeakHashMap<View, Object> trackedViews = new WeakHashMap<>();
    public final ActionDispatcher dispatcher;

    public HandlerHolder(ActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
