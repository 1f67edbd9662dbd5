package app.validation;

/** Tells whether a field's value is valid. */
public interface ValueValidator {
    boolean c(Object value);
}
