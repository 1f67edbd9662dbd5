package app.fontres;

/**
 * A font family read from resources: its FontFileEntry entries.
 */
public class FontFamilyEntry {
    public final Object[] entries;

    /**
     * The array is kept as given, not copied, so later changes to it show here.
     */
    public FontFamilyEntry(Object[] entries) {
        this.entries = entries;
    }
}
