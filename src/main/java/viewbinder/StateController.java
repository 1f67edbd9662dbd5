package viewbinder;

import app.di.GraphPart;

/** Keeps the state of a div's focus and its flags. */
public final class StateController extends GraphPart {
    /**
     * Passes its inputs unchanged, in the given order, to GraphPart.
     */
    public StateController(Object... inputs) {
        super(inputs);
    }
}
