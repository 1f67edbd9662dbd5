package app.work.utils;

import androidx.work.impl.WorkDatabase_Impl;

/** Saves a running worker's progress (app.menu.TaskRunnable kind 2 does the work). */
public final class ProgressUpdater {
    public static final String TAG = "WM-WorkProgressUpdater";
    public final WorkDatabase_Impl database;

    /**
     * Only the database is kept; this class writes nothing itself.
     */
    public ProgressUpdater(WorkDatabase_Impl database) {
        this.database = database;
    }
}
