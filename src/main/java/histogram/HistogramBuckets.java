package histogram;

import app.di.GraphPart;

/** The bucket bounds of the reported histograms. */
public final class HistogramBuckets extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public HistogramBuckets(Object... inputs) {
        super(inputs);
    }
}
