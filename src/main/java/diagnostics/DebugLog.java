package diagnostics;

/** The log level below which warnings are shown; 0 shows none. */
public final class DebugLog {
    public static int level;

    private DebugLog() {}
}
