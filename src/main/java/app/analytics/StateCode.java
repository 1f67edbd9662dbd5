package app.analytics;

/** A consent setting's state as stored in a consent string. */
public enum StateCode {
    /**
     * Declaration order fixes the ordinals, from 0 for UNINITIALIZED to 3 for GRANTED.
     */
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
