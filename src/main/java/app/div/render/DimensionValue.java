package app.div.render;

/** A gradient's centre or radius: a fixed size or one relative to the view. */
public abstract class DimensionValue {
}
