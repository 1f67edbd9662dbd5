/*
 * Small string-building helpers, plus handle, which passes its value on to common.Strings.consume.
 */
package text;

public final class Strings {
    private Strings() {}

    /**
     * For example, format("id", 7) gives "id7".
     */
    public static String format(String prefix, int number) {
        return prefix + number;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Marks a value as read, as common.Strings.consume does. */
    public static void handle(Object value) {
        common.Strings.consume(value);
    }
}
