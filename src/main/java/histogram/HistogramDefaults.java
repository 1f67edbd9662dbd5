package histogram;

import app.di.GraphPart;
import providers.ValueProvider;

/** Provides the cold-start type checker of histograms. */
public final class HistogramDefaults {
    /**
     * Each get builds a new GraphPart with no inputs.
     */
    public static final ValueProvider INSTANCE = () -> new GraphPart();
}
