package app.div.render;

import app.di.GraphPart;

/** Sends a div's tap and visibility beacons: beacon manager, tap flag, visibility flag. */
public final class ViewMeasurer extends GraphPart {
    /**
     * Adds no behaviour; the inputs are kept in the order given.
     */
    public ViewMeasurer(Object... inputs) {
        super(inputs);
    }
}
