package room;

import java.util.List;

/** A Room database with the callbacks told of its life. */
public abstract class Database {
    /**
     * Not set here: it stays null until assigned, so readers must allow for null.
     */
    public List callbacks;
}
