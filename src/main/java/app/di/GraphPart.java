package app.di;

/** A piece the div graph builds and hands on: it keeps only the inputs it was built from, in order. */
public class GraphPart {
    public final Object[] inputs;

    public GraphPart(Object... inputs) {
        // The array is kept as passed, not copied.
        this.inputs = inputs;
    }
}
