package statecache;

import app.di.GraphPart;

/** Binds a text input's value to a variable, both ways. */
public final class ErrorCollector extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public ErrorCollector(Object... inputs) {
        super(inputs);
    }
}
