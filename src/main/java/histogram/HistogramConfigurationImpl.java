package histogram;

import providers.ValueProvider;

/** A histogram configuration from the providers of its reporter and its buckets. */
public final class HistogramConfigurationImpl implements HistogramConfiguration {
    public final ValueProvider reporter;
    public final ValueProvider buckets;

    /**
     * The providers are stored unread, so nothing is built until a caller asks them.
     */
    public HistogramConfigurationImpl(ValueProvider reporter, ValueProvider buckets) {
        this.reporter = reporter;
        this.buckets = buckets;
    }
}
