package app.workimpl;

import app.workstate.ForegroundInfo;

import java.util.HashMap;

/**
 * Keeps which works run in the foreground, with the notification each shows.
 */
public final class Processor {
    public final HashMap<String, ForegroundInfo> foregroundWork = new HashMap<>();

    /**
     * Synchronized so writes to foregroundWork are serialized. A second start for the same id
     * replaces its info.
     */
    public synchronized void startForeground(String workSpecId, ForegroundInfo info) {
        foregroundWork.put(workSpecId, info);
    }
}
