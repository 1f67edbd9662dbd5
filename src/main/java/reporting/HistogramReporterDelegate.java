package reporting;

import app.di.GraphPart;

/** Records histograms: configuration, recorder and cold-start type checker. */
public final class HistogramReporterDelegate extends GraphPart {
    /**
     * All inputs go to GraphPart as one array, in the order given.
     */
    public HistogramReporterDelegate(Object... inputs) {
        super(inputs);
    }
}
