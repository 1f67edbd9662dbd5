package images;

import app.di.GraphPart;

/** Profiles the view pool when enabled. */
public final class ImageFetcher extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public ImageFetcher(Object... inputs) {
        super(inputs);
    }
}
