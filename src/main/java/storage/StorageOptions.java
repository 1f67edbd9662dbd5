package storage;

/** How the div storage database is opened. */
public final class StorageOptions {
    public final boolean writeAheadLogging;

    public StorageOptions(boolean writeAheadLogging) {
        this.writeAheadLogging = writeAheadLogging;
    }
}
