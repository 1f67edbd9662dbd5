package app.model;

/** A text range's solid background. */
public class SpanStroke {
    /**
     * Primitive int, so an unset color reads as 0 rather than null.
     */
    public int color;
}
