package timing;

/** The wall-clock time in milliseconds. */
public class TimeSource {
    public long now() {
        // Can jump when the device clock is changed; unsuited to measuring intervals.
        return System.currentTimeMillis();
    }
}
