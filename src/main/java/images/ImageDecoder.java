package images;

import app.di.GraphPart;

/** Creates pooled views off the main thread, reporting through the histogram reporter. */
public final class ImageDecoder extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public ImageDecoder(Object... inputs) {
        super(inputs);
    }
}
