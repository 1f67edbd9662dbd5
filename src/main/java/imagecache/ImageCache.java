package imagecache;

import app.di.GraphPart;

/** The thread the view pool creates views on. */
public final class ImageCache extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public ImageCache(Object... inputs) {
        super(inputs);
    }
}
