/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Binds div backgrounds. */
public final class BackgroundBinder extends GraphPart {
    public BackgroundBinder(Object... inputs) {
        super(inputs);
    }
}
