package app.analytics;

/**
 * A screen: its id, name and class.
 */
public final class ScreenInfo {
    public final String name;
    public final String className;
    /**
     * The id is stored as given; name and className are not checked for null.
     */
    public final long id;

    public ScreenInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
