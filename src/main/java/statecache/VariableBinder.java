package statecache;

import app.di.GraphPart;

/** Binds a number value to a variable, both ways. */
public final class VariableBinder extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public VariableBinder(Object... inputs) {
        super(inputs);
    }
}
