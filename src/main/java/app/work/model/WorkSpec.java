/*
 * Holds a work's fixed id together with a state that can change later.
 */
package app.work.model;

public final class WorkSpec {
    public final String id;
    /** One of app.workstate.WorkStates. */
    public int state;

    public WorkSpec(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
