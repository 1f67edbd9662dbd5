/*
 * Null and argument checks that throw on failure and otherwise hand back the value, so a check can
 * sit inside an expression. The variants differ only in exception type and message text. The
 * parameter check names the parameter, the expression check appends "must not be null", and the
 * uninitialized check names a lateinit property.
 */
package util;

import java.util.Objects;

/** Null and argument checks, each throwing with the message the caller names. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * The message becomes text through String.valueOf only on failure, so a null message gives
     * "null".
     */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        // Same as checkNotNull with no message.
        return checkNotNull(value);
    }

    public static <T> T notNull(T value) {
        // Same as checkNotNull with no message.
        return checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * The message comes first and the condition second here, the reverse of checkNotNull's order.
     */
    public static void check(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static String checkNotEmpty(Object message, String value) {
        // Null and empty strings fail alike, while a blank string such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void throwUninitialized(String name) {
        // Always throws.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
