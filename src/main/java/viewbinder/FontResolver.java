package viewbinder;

import app.di.GraphPart;

/** Resolves a div text's fonts from the configured values and logger. */
public final class FontResolver extends GraphPart {
    /**
     * Passes its inputs unchanged, in order, to the GraphPart constructor.
     */
    public FontResolver(Object... inputs) {
        super(inputs);
    }
}
