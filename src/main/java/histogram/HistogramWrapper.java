package histogram;

/** Records histograms of the kind given. */
public final class HistogramWrapper {
    public static final HistogramWrapper INSTANCE = new HistogramWrapper(0);
    public final int kind;
    /** The configured bucket bounds; null for INSTANCE. */
    public HistogramBuckets buckets;

    public HistogramWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0, like INSTANCE, but with the buckets set.
     */
    public HistogramWrapper(HistogramBuckets buckets) {
        this(0);
        this.buckets = buckets;
    }
}
