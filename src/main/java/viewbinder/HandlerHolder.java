package viewbinder;

import app.di.GraphPart;

/** Tracks the visibility actions of a div view: the handler registry and the action dispatcher. */
public final class HandlerHolder extends GraphPart {
    /**
     * Passes its inputs unchanged, in the given order, to the GraphPart constructor.
     */
    public HandlerHolder(Object... inputs) {
        super(inputs);
    }
}
