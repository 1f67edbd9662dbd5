/*
 * Checks a single value and returns whether it is acceptable.
 */
package app.validation;

public interface ValueValidator {
    boolean isValid(Object value);
}
