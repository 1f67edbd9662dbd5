package callbacks;

import loading.ImageRequestLoader;

/** The renderer a div configuration names; it loads the images of divs. */
public interface Renderer extends ImageRequestLoader {
}
