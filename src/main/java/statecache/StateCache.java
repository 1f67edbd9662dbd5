package statecache;

import app.di.GraphPart;

/** Keeps the states a div view's divs are in, across binds. */
public final class StateCache extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public StateCache(Object... inputs) {
        super(inputs);
    }
}
