/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Binds video divs. */
public final class VideoBinder extends GraphPart {
    public VideoBinder(Object... inputs) {
        super(inputs);
    }
}
