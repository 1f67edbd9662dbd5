package histogram;

/** Records histograms of the kind given. */
public final class HistogramWrapper {
    public static final HistogramWrapper INSTANCE = new HistogramWrapper(0);
    public final int kind;

    public HistogramWrapper(int kind) {
        this.kind = kind;
    }
}
