package typeface;

/**
 * Reads the weight and slant of one font entry, whatever its type.
 */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
