package app.view.binding;

/** What a custom view's preload hands back (type only). */
public interface PreloadResult {
}
