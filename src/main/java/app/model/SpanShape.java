package app.model;

/** A text range's border: corner radius and stroke, sizes in dp. */
public class SpanShape {
    /**
     * Boxed so null can mean no radius given; strokeWidth has no such state.
     */
    public Long cornerRadius;
    public int strokeColor;
    public long strokeWidth;
}
