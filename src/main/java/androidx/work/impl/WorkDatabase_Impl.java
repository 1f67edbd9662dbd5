/*
 * Hands out the two DAOs and wraps changes in transactions. Callers run beginTransaction, then
 * optionally setTransactionSuccessful, then endTransaction, all on the same thread, because the
 * lock taken at the start is released at the end and a ReentrantLock throws
 * IllegalMonitorStateException when a thread that does not hold it unlocks it.
 */
package androidx.work.impl;

import app.work.WorkProgressDao;
import app.work.WorkSpecDao;
import app.work.model.WorkProgress;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import room.Database;

/** The work database. A transaction not marked successful leaves the progress rows as they were. */
public class WorkDatabase_Impl extends Database {
    public static int s;
    public final WorkSpecDao specs = new WorkSpecDao();
    public final WorkProgressDao progress = new WorkProgressDao();
    private final ReentrantLock lock = new ReentrantLock();
    private Map<String, WorkProgress> before;
    private boolean successful;

    public WorkSpecDao workSpecDao() {
        return specs;
    }

    public WorkProgressDao workProgressDao() {
        return progress;
    }

    public void beginTransaction() {
        // The lock stays held until endTransaction, so only one thread at a time runs a
        // transaction; the map copy is what a failed transaction restores.
        lock.lock();
        before = new HashMap<>(progress.progress);
        // Each transaction starts out failed, so without setTransactionSuccessful the end rolls
        // the progress map back.
        successful = false;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    public void endTransaction() {
        // Clearing and then refilling from the snapshot drops rows added during the transaction
        // and brings back rows that were removed or replaced.
        if (!successful) {
            progress.progress.clear();
            progress.progress.putAll(before);
        }
        lock.unlock();
    }
}
