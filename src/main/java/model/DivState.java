package model;

/** A div with states, known by its id or, without one, by its div id. */
public class DivState {
    public final String id;
    public final String divId;

    /**
     * Neither value is checked; either may be null as passed in.
     */
    public DivState(String id, String divId) {
        this.id = id;
        this.divId = divId;
    }
}
