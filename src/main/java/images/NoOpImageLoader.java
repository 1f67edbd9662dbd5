package images;

import app.di.GraphPart;

/** The view pool that keeps nothing. */
public final class NoOpImageLoader extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public NoOpImageLoader(Object... inputs) {
        super(inputs);
    }
}
