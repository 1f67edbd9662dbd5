package statecache;

import app.di.GraphPart;

/** Keeps div states only for the life of a view. */
public final class TemporaryStateCache extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public TemporaryStateCache(Object... inputs) {
        super(inputs);
    }
}
