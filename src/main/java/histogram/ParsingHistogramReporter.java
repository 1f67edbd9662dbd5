package histogram;

import app.di.GraphPart;

/** Reports how long parsing took: configuration, reporter delegate and executor. */
public final class ParsingHistogramReporter extends GraphPart {
    /**
     * Inputs in order: configuration, reporter delegate, executor.
     */
    public ParsingHistogramReporter(Object... inputs) {
        super(inputs);
    }
}
