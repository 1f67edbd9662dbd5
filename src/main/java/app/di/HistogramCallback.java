package app.di;

import app.di.GraphPart;

/** Reports a storage's parsing histograms: kind, then the parsing reporter. */
public final class HistogramCallback extends GraphPart {
    /**
     * Adds no behaviour; the order of the inputs carries the meaning.
     */
    public HistogramCallback(Object... inputs) {
        super(inputs);
    }
}
