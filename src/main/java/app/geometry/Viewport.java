package app.geometry;

/**
 * The values that pivot expressions are read against.
 */
public interface Viewport {
}
