package app.div.render;

import app.di.GraphPart;

/** Binds grid divs; the div binder's provider is read only when a grid binds its items. */
public final class GridBinder extends GraphPart {
    /**
     * Adds no behaviour; the inputs are stored in the order the graph passes them.
     */
    public GridBinder(Object... inputs) {
        super(inputs);
    }
}
