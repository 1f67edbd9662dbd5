/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Binds text divs. */
public final class TextBinder extends GraphPart {
    public TextBinder(Object... inputs) {
        super(inputs);
    }
}
