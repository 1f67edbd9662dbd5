package room;

/** Whether a database's schema is the expected one; message names what differs. */
public class ValidationResult {
    public final boolean isValid;
    public final String message;

    /**
     * Both values are kept as given; nothing ties message to isValid.
     */
    public ValidationResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
