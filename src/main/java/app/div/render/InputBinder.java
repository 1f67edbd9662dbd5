package app.div.render;

import app.di.GraphPart;

/** Binds text input divs. */
public final class InputBinder extends GraphPart {
    /**
     * Adds no behaviour; the inputs are kept in the order given.
     */
    public InputBinder(Object... inputs) {
        super(inputs);
    }
}
