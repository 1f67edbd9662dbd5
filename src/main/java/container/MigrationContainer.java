package container;

import java.util.HashMap;
import java.util.TreeMap;

import migration.Migration;

/** The migrations of a database by start version, then end version. */
public class MigrationContainer {
    /**
     * The TreeMap keeps end versions sorted for each start version.
     */
    public final HashMap<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();
}
