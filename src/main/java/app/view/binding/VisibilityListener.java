package app.view.binding;

/** Hears when divs become visible (type only). */
public interface VisibilityListener {
}
