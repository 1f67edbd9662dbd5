/*
 * Checked exception for settings failures, with a message and an optional underlying cause.
 */
package app.settings;

public final class SettingsException extends Exception {

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }

    public SettingsException(String message) {
        super(message);
    }
}
