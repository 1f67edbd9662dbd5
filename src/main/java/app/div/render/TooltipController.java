/*
 * Keeps, in order, the inputs the div graph built it from.
 */
package app.div.render;

import app.di.GraphPart;

/** Shows div tooltips. */
public final class TooltipController extends GraphPart {
    public TooltipController(Object... inputs) {
        super(inputs);
    }
}
