/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Binds select divs. */
public final class SelectBinder extends GraphPart {
    public SelectBinder(Object... inputs) {
        super(inputs);
    }
}
