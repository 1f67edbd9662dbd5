package histogram;

import app.di.GraphPart;

/** A lazily made value: mode, then the maker. */
public final class LazyHolder extends GraphPart {
    /**
     * The inputs go to GraphPart as given: mode first, then the maker.
     */
    public LazyHolder(Object... inputs) {
        super(inputs);
    }
}
