package platform;

/** Platform facts read once. */
public final class Platform {
    /** Whether java.lang.ClassValue exists here: caches keyed by class then use it. */
    public static boolean useFastPath;

    static {
        boolean found;
        try {
            // Looked up by name, so this class still loads where ClassValue is absent.
            Class.forName("java.lang.ClassValue");
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        useFastPath = found;
    }

    private Platform() {}
}
