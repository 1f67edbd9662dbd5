package images;

import app.di.GraphPart;

/** The view pool that keeps created views: profiler, thread factory and view creator. */
public final class CachingImageLoader extends GraphPart {
    /**
     * Inputs in order: profiler, thread factory, view creator.
     */
    public CachingImageLoader(Object... inputs) {
        super(inputs);
    }
}
