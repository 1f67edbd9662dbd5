/*
 * Pairs a work spec id with the progress data it last reported; both are fixed at construction.
 */
package app.work.model;

import app.work.DataBundle;

/** A running worker's last reported progress. */
public final class WorkProgress {
    public final String workSpecId;
    public final DataBundle progress;

    public WorkProgress(String workSpecId, DataBundle progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
