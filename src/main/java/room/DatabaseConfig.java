package room;

import java.util.Set;

import container.MigrationContainer;

/** How a database opens: its migrations and whether a missing one may drop the data instead. */
public class DatabaseConfig {
    public final MigrationContainer migrationContainer;
    public final boolean requireMigration;
    public final Set<Integer> migrationNotRequiredFrom;

    public DatabaseConfig(MigrationContainer migrationContainer, boolean requireMigration, Set<Integer> migrationNotRequiredFrom) {
        this.migrationContainer = migrationContainer;
        this.requireMigration = requireMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
    }

    /**
     * False whenever requireMigration is false; otherwise true unless fromVersion is exempt.
     * Example: with exempt set {1, 2}, version 2 needs no migration. A null set exempts none.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
