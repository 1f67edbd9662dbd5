package histogram;

/** How div histograms are reported. */
public interface HistogramConfiguration {
    /**
     * Each provider builds a new part with no inputs every time it is read.
     */
    HistogramConfiguration INSTANCE = new HistogramConfigurationImpl(() -> new HistogramReporter(), () -> new HistogramBuckets());
}
