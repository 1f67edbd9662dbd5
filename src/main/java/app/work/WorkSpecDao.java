package app.work;

import app.work.model.WorkSpec;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The work specs by id.
 */
public final class WorkSpecDao {
    public final ConcurrentHashMap<String, WorkSpec> specs = new ConcurrentHashMap<>();

    public void insert(WorkSpec spec) {
        // Replaces any spec with the same id.
        specs.put(spec.id, spec);
    }

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }

    /** The work's state, 0 when there is no such work. */
    public int getState(String id) {
        WorkSpec spec = specs.get(id);
        // 0 is no WorkStates value, so unknown work never counts as finished.
        return spec == null ? 0 : spec.state;
    }
}
