package futureaccess;

/**
 * Marks futures whose failure can be read without waiting.
 */
public abstract class FailureAccess {
}
