/*
 * Maps a stored int back to its Priority by ordinal.
 */
package app.eventpriority;

import model.Priority;

public final class PriorityMapping {
    /** The stored value is the priority's ordinal. */
    public static Priority fromValue(int value) {
        Priority[] values = Priority.values();
        // Negative or too-large values throw instead of indexing out of bounds.
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
