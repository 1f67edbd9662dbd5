/*
 * Every reader starts from raw, so an absent key and a JSON null both count as missing. Required
 * readers throw when a value is missing, and otherwise convert or build the value, throwing if
 * that fails. Optional readers call a required reader or convert, then turn its ParsingException
 * into a logged null or a fallback. Lists are read item by item, with each failing item logged and
 * skipped, before the kept list is validated as a whole.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.parsing.ParsingEnvironment;
import expressions.Expression;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import parsing.ErrorLogger;
import parsing.ParsingException;
import validation.FieldType;
import app.validation.ValueValidator;

/**
 * Reads template fields from JSON. A required field that is missing or invalid throws
 * ParsingException; an optional one is logged and gives null (or its default). A string holding
 * "@{" is an expression over variables, evaluated later.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class JsonParsers {
    public static final Validators ALWAYS_VALID = Validators.ALWAYS;
    /** Stands in the validator slot of JsonFieldResolver's reads: accepts every value. */
    public static final Validators LOGGER = Validators.ALWAYS;
    // The same ANY validator that readList applies to each item before its list-wide check.
    public static final Validators DEFAULT_VALIDATOR = Validators.ANY;
    // All four ValueType constants here hold the same IDENTITY value.
    public static final ValueType DO_NOT_CONVERT = ValueType.IDENTITY;
    public static final ValueType STRING_CONVERTER = ValueType.IDENTITY;
    public static final ValueType ANY_CONVERTER = ValueType.IDENTITY;
    public static final ValueType ANY_TYPE = ValueType.IDENTITY;

    private JsonParsers() {}

    private static Object raw(JSONObject json, String key) {
        // opt returns null for an absent key and JSONObject.NULL for an explicit null. Both become
        // null here, so every reader treats them as missing.
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    private static ParsingException invalid(String key, Object value, Throwable cause) {
        // Quotes the raw value, for example: Value 'abc' for key 'size' is not valid. The cause is
        // null when a check failed rather than a throw.
        return new ParsingException("Value '" + value + "' for key '" + key + "' is not valid", cause);
    }

    private static ParsingException missing(String key) {
        return new ParsingException("Value for key '" + key + "' is missing");
    }

    // Checks run in this order: the converter, then the optional FieldType check, then the
    // validator. A converter that returns null counts as invalid, not missing.
    private static Object convert(String key, Object value, Function1 converter, ValueValidator validator, FieldType type) {
        Object converted;
        try {
            converted = converter.invoke(value);
        } catch (RuntimeException e) {
            // Any RuntimeException is rewrapped under this key, including a ParsingException
            // thrown by the converter.
            throw invalid(key, value, e);
        }
        if (converted == null || (type != null && !type.isTypeValid(converted)) || !validator.isValid(converted)) {
            throw invalid(key, value, null);
        }
        return converted;
    }

    private static void log(ErrorLogger logger, ParsingException e) {
        // Without a logger, the error is dropped.
        if (logger != null) {
            logger.logError(e);
        }
    }

    public static <T> T read(JSONObject json, String key, Function1 converter, ValueValidator validator) {
        Object value = raw(json, key);
        // Presence is checked before conversion, so a missing key never reaches the converter.
        if (value == null) {
            throw missing(key);
        }
        return (T) convert(key, value, converter, validator, null);
    }

    public static <T> T readWithValidator(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger) {
        try {
            // An absent key gives null with no log; only a present value that fails is logged.
            return raw(json, key) == null ? null : read(json, key, converter, validator);
        } catch (ParsingException e) {
            log(logger, e);
            return null;
        }
    }

    public static <T> T readWithValidation(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger) {
        return readWithValidator(json, key, converter, validator, logger);
    }

    public static <T> T readObject(JSONObject json, String key, Function2 creator, ParsingEnvironment env) {
        Object value = raw(json, key);
        if (value == null) {
            throw missing(key);
        }
        // A string, number or array here is invalid. The creator receives env first and the JSON
        // object second.
        if (!(value instanceof JSONObject)) {
            throw invalid(key, value, null);
        }
        try {
            return (T) creator.invoke(env, value);
        } catch (RuntimeException e) {
            // ParsingException is a RuntimeException, so a failure in a nested field is rewrapped
            // as invalid for this key, with the inner exception kept as the cause.
            throw invalid(key, value, e);
        }
    }

    public static <T> T readEntity(JSONObject json, String key, Function2 creator, ParsingEnvironment env) {
        return readObject(json, key, creator, env);
    }

    public static <T> T readOptionalObject(JSONObject json, String key, Function2 creator, ErrorLogger logger, ParsingEnvironment env) {
        try {
            // An absent key gives null silently; a value that is not an object, or that the
            // creator fails on, is logged and gives null.
            return raw(json, key) == null ? null : readObject(json, key, creator, env);
        } catch (ParsingException e) {
            log(logger, e);
            return null;
        }
    }

    public static <T> T readOptional(JSONObject json, String key, Function2 creator, ErrorLogger logger, ParsingEnvironment env) {
        return readOptionalObject(json, key, creator, logger, env);
    }

    /** A required expression. */
    public static <T> Expression<T> readExpression(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger, FieldType type) {
        Object value = raw(json, key);
        if (value == null) {
            throw missing(key);
        }
        // Only a string holding '@{' becomes an Expression.Mutable, which carries the converter,
        // validator, type and logger without checking the value now. A value such as 12 is
        // converted at once into a constant.
        if (value instanceof String && ((String) value).contains("@{")) {
            return new Expression.Mutable<>(key, (String) value, converter, validator, type, logger, null);
        }
        return Expression.constant((T) convert(key, value, converter, validator, type));
    }

    /** An optional expression: absent or invalid gives fallback (logged when invalid). */
    public static <T> Expression<T> readOptionalExpression(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger, Expression fallback, FieldType type) {
        Object value = raw(json, key);
        if (value == null) {
            return fallback;
        }
        // An expression string is not converted here, so it never falls back at read time; the
        // fallback travels along with the Mutable.
        if (value instanceof String && ((String) value).contains("@{")) {
            return new Expression.Mutable<>(key, (String) value, converter, validator, type, logger, fallback);
        }
        try {
            return Expression.constant((T) convert(key, value, converter, validator, type));
        } catch (ParsingException e) {
            log(logger, e);
            return fallback;
        }
    }

    public static <T> Expression<T> readExpression(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger, Expression fallback, FieldType type) {
        return readOptionalExpression(json, key, converter, validator, logger, fallback, type);
    }

    public static <T> Expression<T> readExpressionOrNull(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger, Expression fallback, FieldType type) {
        // Delegates unchanged, so null comes back only when the fallback is null.
        return readOptionalExpression(json, key, converter, validator, logger, fallback, type);
    }

    public static <T> Expression<T> readExpressionNoDefault(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger, FieldType type) {
        // With a null fallback, an absent or invalid constant gives null instead of an expression.
        return readOptionalExpression(json, key, converter, validator, logger, null, type);
    }

    private static JSONArray array(JSONObject json, String key) {
        Object value = raw(json, key);
        // Lists are required: an absent key throws missing, and a value that is not an array
        // throws invalid.
        if (value == null) {
            throw missing(key);
        }
        if (!(value instanceof JSONArray)) {
            throw invalid(key, value, null);
        }
        return (JSONArray) value;
    }

    private static List checked(String key, List list, ValueValidator validator) {
        // The validator sees the list after bad items were dropped, so a rule such as non-empty
        // fails when every item was rejected.
        if (!validator.isValid(list)) {
            throw invalid(key, list, null);
        }
        return list;
    }

    /** A required list of objects; items that fail to parse are logged and left out. */
    public static List readList(JSONObject json, String key, Function2 parser, ValueValidator validator, ErrorLogger logger, ParsingEnvironment env) {
        JSONArray array = array(json, key);
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            try {
                if (!(item instanceof JSONObject)) {
                    // The key carries the index, for example items[2], so each log names the
                    // failing element.
                    throw invalid(key + "[" + i + "]", item, null);
                }
                list.add(parser.invoke(env, item));
            } catch (RuntimeException e) {
                // A ParsingException is logged as it is; any other failure is wrapped as invalid
                // for that item.
                log(logger, e instanceof ParsingException ? (ParsingException) e : invalid(key + "[" + i + "]", item, e));
            }
        }
        return checked(key, list, validator);
    }

    /** A required list of values, each converted; items that fail are logged and left out. */
    public static List readList(JSONObject json, String key, Function1 converter, ValueValidator validator, ErrorLogger logger) {
        JSONArray array = array(json, key);
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                // Each item is checked against Validators.ANY rather than the caller's validator,
                // which checked applies to the whole list.
                list.add(convert(key + "[" + i + "]", array.opt(i), converter, Validators.ANY, null));
            } catch (ParsingException e) {
                log(logger, e);
            }
        }
        return checked(key, list, validator);
    }
}
