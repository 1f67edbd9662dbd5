/*
 * Serialization error that carries the list of missing fields with its message and a cause of the
 * same type; the given list object is kept as is.
 */
package app.serialization;

import java.util.List;

import util.Checks;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Checks.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
