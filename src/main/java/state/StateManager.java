package state;

import app.di.GraphPart;

/** Keeps the states of a div view: the state cache, then the temporary state cache. */
public final class StateManager extends GraphPart {
    /**
     * Inputs go to GraphPart in the order given, state cache first.
     */
    public StateManager(Object... inputs) {
        super(inputs);
    }
}
