package app.work;

import app.work.model.WorkProgress;

import java.util.HashMap;
import java.util.Map;

/** The workers' progress rows by work id. */
public final class WorkProgressDao {
    public final Map<String, WorkProgress> progress = new HashMap<>();

    public void insert(WorkProgress row) {
        // One row per work id: a later insert replaces the earlier progress.
        progress.put(row.workSpecId, row);
    }
}
