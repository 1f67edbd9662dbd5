package app.platform;

import java.util.HashSet;
import java.util.Set;

/** The library versions registered for the whole process (LibraryVersion elements). */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final int kind;
    /**
     * A plain HashSet: users synchronize on this set, as getUserAgent does.
     */
    public final Set versions = new HashSet();

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
