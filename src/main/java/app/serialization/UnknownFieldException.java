/*
 * Serialization error for an unrecognised field index; the index constructor builds its message
 * with Strings.format and passes 0, so that path never runs the message check.
 */
package app.serialization;

import text.Strings;

import util.Checks;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        this(Strings.format("An unknown field for index ", index), 0);
    }

    public UnknownFieldException(String message, int checkMessage) {
        super(message);
        // Only checkMessage 1 checks message. Any other value skips the check.
        switch(checkMessage) {
            case 1:
                Checks.checkNotNullParameter(message, "message");
            default:
        }
    }
}
