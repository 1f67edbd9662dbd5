package reporting;

import app.di.GraphPart;

/** Reports histograms through its delegate. */
public final class HistogramReporter extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public HistogramReporter(Object... inputs) {
        super(inputs);
    }
}
