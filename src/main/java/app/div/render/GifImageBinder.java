package app.div.render;

import app.di.GraphPart;

/** Binds gif image divs. */
public final class GifImageBinder extends GraphPart {
    /**
     * Adds no behaviour; the inputs are kept in the order given.
     */
    public GifImageBinder(Object... inputs) {
        super(inputs);
    }
}
