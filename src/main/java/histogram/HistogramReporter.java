package histogram;

import app.di.GraphPart;

/** The histogram reporter a histogram configuration provides. */
public final class HistogramReporter extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public HistogramReporter(Object... inputs) {
        super(inputs);
    }
}
