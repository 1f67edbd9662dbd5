/*
 * Converts a raw value into a field's Java type, with the conversion chosen by the kind passed to
 * the constructor. invoke switches on kind and casts directly, so input of the wrong type ends in
 * a ClassCastException rather than a fallback. parseColor turns a hex color string into a packed
 * ARGB int. The constants after the first seven are aliases that share those instances.
 */
package app.util;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

/** Converters from a raw JSON value to a field's type; a value of another type throws. */
public final class ValueType implements Function1<Object, Object> {
    public static final ValueType TO_BOOLEAN = new ValueType(0);
    public static final ValueType TO_LONG = new ValueType(1);
    public static final ValueType TO_DOUBLE = new ValueType(2);
    public static final ValueType TO_COLOR = new ValueType(3);
    public static final ValueType STRING = new ValueType(4);
    public static final ValueType IDENTITY = new ValueType(5);
    public static final ValueType TO_LIST = new ValueType(6);
    /**
     * Aliases: each is the same instance as the converter assigned to it.
     */
    public static final ValueType INT = TO_LONG;
    public static final ValueType DOUBLE = TO_DOUBLE;
    public static final ValueType BOOLEAN = TO_BOOLEAN;
    public static final ValueType ENUM = STRING;
    public static final ValueType SIZE = TO_LONG;
    public static final ValueType OPACITY = TO_DOUBLE;
    public static final ValueType NUMBER = TO_DOUBLE;

    public final int kind;

    public ValueType(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof Number) {
                    // Any number is read as a boolean, with nonzero meaning true; intValue
                    // truncates first, so 0.5 gives false.
                    return ((Number) value).intValue() != 0;
                }
                return (Boolean) value;
            case 1:
                // longValue truncates a fraction, so 2.9 becomes 2; a null input throws a
                // NullPointerException here.
                return ((Number) value).longValue();
            case 2:
                return ((Number) value).doubleValue();
            case 3:
                return parseColor((String) value);
            case 4:
                return (String) value;
            case 6: {
                JSONArray array = (JSONArray) value;
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Elements are copied as stored, so nested arrays and objects stay JSON types.
                    list.add(array.opt(i));
                }
                return list;
            }
            // Kind 5 and any unlisted kind return the input unchanged.
            default:
                return value;
        }
    }

    /** "#RRGGBB" (opaque) or "#AARRGGBB". */
    public static int parseColor(String s) {
        // Only strings of 7 or 9 characters starting with # get past this check; a null string
        // throws on startsWith.
        if (!s.startsWith("#") || (s.length() != 7 && s.length() != 9)) {
            throw new IllegalArgumentException("Unknown color " + s);
        }
        // Eight hex digits can exceed Integer.MAX_VALUE, so the value is parsed as a long; a
        // non-hex character throws NumberFormatException.
        long value = Long.parseLong(s.substring(1).toLowerCase(Locale.ROOT), 16);
        // Six digits get full alpha, so #336699 becomes 0xFF336699; a nine-character string keeps
        // its own alpha, and the cast keeps the low 32 bits.
        return (int) (s.length() == 7 ? value | 0xFF000000L : value);
    }
}
