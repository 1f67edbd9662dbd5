package loading;

/** Loads images for divs on request (type only). */
public interface ImageRequestLoader {
}
