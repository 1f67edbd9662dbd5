package app.div.render;

import app.di.GraphPart;

import providers.ValueProvider;

/** A gradient's centre or radius: a fixed size or one relative to the view. */
public abstract class DimensionValue {
    /** Provides the pager indicator connector. */
    public static final ValueProvider INSTANCE = () -> new GraphPart();
}
