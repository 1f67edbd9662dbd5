package migration;

import sqlite.SqlDatabase;

/** Moves a database's schema from startVersion to endVersion. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    /**
     * Nothing checks that endVersion follows startVersion; both are kept as given.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlDatabase db);
}
