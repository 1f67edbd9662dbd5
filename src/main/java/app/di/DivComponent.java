package app.di;

import state.StateManager;
import viewbinder.DivViewBinder;
import viewbinder.HandlerHolder;

/** One div view's component: its view binder, state manager and handler holder. */
public interface DivComponent {
    /**
     * Each getter hands out one part of this div view's graph.
     */
    DivViewBinder getViewBinder();

    StateManager getStateManager();

    HandlerHolder getHandlerHolder();
}
