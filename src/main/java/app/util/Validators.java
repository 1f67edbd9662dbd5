/*
 * Checks a value against one of ten kinds, chosen by the int passed to the constructor; the first
 * ten constants cover kinds 0 to 9. isValid switches on that kind, and isTypeValid delegates to
 * it, so an instance answers the same whether used as a ValueValidator or as a FieldType. Kind 7,
 * like any kind without its own case, accepts every input, null included.
 */
package app.util;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

import validation.FieldType;
import app.validation.ValueValidator;

/** Field checks; each serves both as a value validator and as a type check, by kind. */
public final class Validators implements ValueValidator, FieldType {
    public static final Validators ANY = new Validators(0);
    public static final Validators LONG = new Validators(1);
    public static final Validators NUMBER = new Validators(2);
    public static final Validators BOOL = new Validators(3);
    public static final Validators TEXT = new Validators(4);
    public static final Validators NON_NEGATIVE = new Validators(5);
    public static final Validators NOT_EMPTY = new Validators(6);
    public static final Validators ALWAYS = new Validators(7);
    public static final Validators JSON_ARRAY = new Validators(8);
    public static final Validators JSON_OBJECT = new Validators(9);

    /**
     * The names from here on are aliases: each holds the very same instance as the constant it is
     * assigned from, so INT == LONG is true.
     */
    public static final Validators INT = LONG;
    public static final Validators STRING = TEXT;
    public static final Validators VALUE = NUMBER;
    public static final Validators LIST = ANY;
    public static final Validators OPTIONAL = BOOL;
    public static final Validators DEFAULT = TEXT;
    public static final Validators LIST_VALIDATOR = ANY;
    public static final Validators ITEM_VALIDATOR = NUMBER;
    public static final Validators VALUE_VALIDATOR = NUMBER;
    public static final Validators PLAIN_VALIDATOR = ANY;
    public static final Validators EXPRESSION = NUMBER;
    public static final Validators ENTITY = ANY;
    public static final Validators PLAIN_VALUE = BOOL;
    public static final Validators ENTITY_LIST = TEXT;

    /**
     * Selects the check in isValid; kind 7 and any number without a case fall to the default and
     * accept everything.
     */
    public final int kind;

    public Validators(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 rejects only null; every non-null value passes.
                return value != null;
            case 1:
                // Only boxed Integer and Long pass; a Short, a Byte or a whole-valued Double such
                // as 3.0 fails.
                return value instanceof Long || value instanceof Integer;
            case 2:
                return value instanceof Number;
            case 3:
                return value instanceof Boolean;
            case 4:
                return value instanceof String;
            case 5:
                // Compared as a double, so -0.0 passes because it equals 0, and NaN fails because
                // NaN >= 0 is false; null fails the instanceof.
                return value instanceof Number && ((Number) value).doubleValue() >= 0;
            case 6:
                // Not-empty applies to text, collections and JSON arrays only; any other type, a
                // JSONObject or a Map included, fails.
                if (value instanceof CharSequence) {
                    return ((CharSequence) value).length() > 0;
                }
                if (value instanceof Collection) {
                    return !((Collection<?>) value).isEmpty();
                }
                return value instanceof JSONArray && ((JSONArray) value).length() > 0;
            case 8:
                return value instanceof JSONArray;
            case 9:
                return value instanceof JSONObject;
            // Reached by kind 7 and by any unlisted kind, so null passes here.
            default:
                return true;
        }
    }

    @Override
    public boolean isTypeValid(Object value) {
        return isValid(value);
    }
}
