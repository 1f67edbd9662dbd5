package app.view.binding;

/** Loads the pictures of divs (type only). */
public interface ImageLoader {
}
