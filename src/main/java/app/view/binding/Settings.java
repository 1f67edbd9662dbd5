package app.view.binding;

/** The image loader a div configuration is made with. */
public class Settings implements ImageLoader {
}
