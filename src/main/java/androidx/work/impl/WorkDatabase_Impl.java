package androidx.work.impl;

import room.Database;

/** The work database. */
public class WorkDatabase_Impl extends Database {
    public static int s;
}
