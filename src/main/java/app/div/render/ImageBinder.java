/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Binds image divs. */
public final class ImageBinder extends GraphPart {
    public ImageBinder(Object... inputs) {
        super(inputs);
    }
}
