package common;

public final class Strings {
    private Strings() {}

    public static String concat(StringBuilder builder, String first, String second) {
        // Appends to the given builder, which keeps the text afterwards.
        return builder.append(first).append(second).toString();
    }

    /** Marks a value as read; it has no effect. */
    public static void consume(Object value) {}
}
