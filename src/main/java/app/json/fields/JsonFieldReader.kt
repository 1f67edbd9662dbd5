/*
 * Reads one named field out of a template JSONObject, and the integer kind chooses which parser,
 * validator and fallback apply. invoke is the single entry point: it switches on kind and either
 * parses inline or hands off to readValue (expressions), readList (lists), readString (validated
 * strings) or readEntity (EdgeInsets). Each of those switches on the same kind again. Every read
 * takes env.resolverScope(), and the object parsers also take env itself. The companion holds one
 * shared instance for each kind from 0 to 29, and because the class implements Function3, those
 * instances can be passed wherever a (key, json, env) function is expected.
 */
package app.json.fields

import expressions.Expression
import app.parsing.ParsingEnvironment
import app.util.JsonParsers
import app.util.Validators
import app.util.ValueType
import org.json.JSONObject

/**
 * Reads a single field from template JSON. [kind] picks the field, and with it
 * the parser, validator and default that are used.
 */
class JsonFieldReader(
    /** Which field this reader handles. */
    @JvmField val kind: Int,
) : Function3<String, JSONObject, ParsingEnvironment, Any?> {

    /**
     * Results differ in type by kind and come back as Any?, so callers cast to whatever their kind
     * yields. Kinds 0, 1, 3, 7, 17, 21, 22, 24 and 25 go to readValue; 4, 6, 8, 10, 11, 12, 19,
     * 23, 26 and 27 go to readList; 9 and 15 go to readString; 16 and 18 go to readEntity; the
     * rest are read here.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? = when (kind) {
        0 -> readValue(key, json, env)
        1 -> readValue(key, json, env)
        // Kind 2 has no fallback, so a null from readOptional passes straight to the caller.
        2 -> JsonParsers.readOptional(json, key, ColorParser.parser(), env.resolverScope(), env)
        3 -> readValue(key, json, env)
        4 -> readList(key, json, env)
        // Kind 5 substitutes DEFAULT_ITEM_STATE when readOptional gives null.
        5 -> JsonParsers.readOptional(json, key, ItemState.parser(), env.resolverScope(), env) ?: FieldDefaults.DEFAULT_ITEM_STATE
        6 -> readList(key, json, env)
        7 -> readValue(key, json, env)
        8 -> readList(key, json, env)
        9 -> readString(key, json, env)
        10 -> readList(key, json, env)
        11 -> readList(key, json, env)
        12 -> readList(key, json, env)
        // Kind 13, like kind 2, returns whatever readOptional gives, null included, with no
        // default applied.
        13 -> JsonParsers.readOptional(json, key, ShadowParser.parser(), env.resolverScope(), env)
        14 -> JsonParsers.readOptional(json, key, Gradient.parser(), env.resolverScope(), env) ?: FieldDefaults.EMPTY_GRADIENT
        15 -> readString(key, json, env)
        16 -> readEntity(key, json, env)
        17 -> readValue(key, json, env)
        18 -> readEntity(key, json, env)
        19 -> readList(key, json, env)
        // Kind 20 reads the raw value with ANY_CONVERTER and ALWAYS_VALID. The `as JSONObject?`
        // cast lets null through but throws ClassCastException if the stored value is any other
        // type.
        20 -> JsonParsers.readWithValidation(json, key, JsonParsers.ANY_CONVERTER, JsonParsers.ALWAYS_VALID, env.resolverScope()) as JSONObject?
        21 -> readValue(key, json, env)
        22 -> readValue(key, json, env)
        23 -> readList(key, json, env)
        24 -> readValue(key, json, env)
        25 -> readValue(key, json, env)
        26 -> readList(key, json, env)
        27 -> readList(key, json, env)
        // Kind 28 substitutes CENTER_ALIGNMENT on null. The else below serves kind 29 and also any
        // number outside 0 to 29, with no fallback.
        28 -> JsonParsers.readOptional(json, key, Alignment.parser(), env.resolverScope(), env) ?: FieldDefaults.CENTER_ALIGNMENT
        else -> JsonParsers.readOptional(json, key, Easing.parser(), env.resolverScope(), env)
    }

    /**
     * Dispatches on kind again, so it fits only the kinds that invoke sends here; any other kind
     * passed in directly lands in the BlendParser branch. Kinds with a default pass it into
     * readExpression and also repeat it after ?:, so a null result still becomes the default.
     * Kinds 0, 7, 21 and 24 have no default and may return null.
     */
    fun readValue(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        val resolvedEnv = env.resolverScope()
        // resolverScope() is taken once and shared by whichever branch runs.
        return when (kind) {
            // Kind 0 uses the holder's converter with ALWAYS_VALID and a null default, so a key
            // that yields nothing returns null.
            0 -> JsonParsers.readExpression(json, key, ConverterHolder.converter(),
                JsonParsers.ALWAYS_VALID, resolvedEnv,
                null, FieldDefaults.EXPR_VALIDATOR)
            // Kind 1 parses a SIZE checked by SIZE_VALIDATOR; for example, if readExpression
            // returns null, SIZE_DEFAULT is applied through ?: as well as being passed in.
            1 -> JsonParsers.readExpression(json, key,
                ValueType.SIZE, FieldDefaults.SIZE_VALIDATOR, resolvedEnv, FieldDefaults.SIZE_DEFAULT,
                Validators.LIST_VALIDATOR) ?: FieldDefaults.SIZE_DEFAULT
            3 -> JsonParsers.readExpression(json, key, ValueType.OPACITY, JsonParsers.ALWAYS_VALID, resolvedEnv, FieldDefaults.OPACITY_DEFAULT, Validators.ITEM_VALIDATOR) ?: FieldDefaults.OPACITY_DEFAULT
            // Kinds 7 and 24 both parse NUMBER with VALUE_VALIDATOR and differ only in the first
            // validator: COLOR_STRING_VALIDATOR here and NUMBER_SPEC_VALIDATOR for 24.
            7 -> JsonParsers.readExpression(json, key, ValueType.NUMBER, FieldDefaults.COLOR_STRING_VALIDATOR, resolvedEnv, null, Validators.VALUE_VALIDATOR)
            // Kinds 3, 17 and 22 share OPACITY, ALWAYS_VALID and ITEM_VALIDATOR; only their
            // defaults differ (OPACITY_DEFAULT, EASING_DEFAULT, FILL_MODE_DEFAULT).
            17 -> JsonParsers.readExpression(json, key, ValueType.OPACITY, JsonParsers.ALWAYS_VALID, resolvedEnv, FieldDefaults.EASING_DEFAULT, Validators.ITEM_VALIDATOR) ?: FieldDefaults.EASING_DEFAULT
            // Kind 21 keeps the value unconverted through ANY_CONVERTER, checks it with
            // DURATION_VALIDATOR and PLAIN_VALIDATOR, and has no default.
            21 -> JsonParsers.readExpression(json, key, JsonParsers.ANY_CONVERTER, FieldDefaults.DURATION_VALIDATOR, resolvedEnv, null, Validators.PLAIN_VALIDATOR)
            22 -> JsonParsers.readExpression(json, key, ValueType.OPACITY, JsonParsers.ALWAYS_VALID, resolvedEnv, FieldDefaults.FILL_MODE_DEFAULT, Validators.ITEM_VALIDATOR) ?: FieldDefaults.FILL_MODE_DEFAULT
            24 -> JsonParsers.readExpression(json, key, ValueType.NUMBER, FieldDefaults.NUMBER_SPEC_VALIDATOR, resolvedEnv, null, Validators.VALUE_VALIDATOR)
            else -> JsonParsers.readExpression(json, key, BlendParser.converter(),
                JsonParsers.ALWAYS_VALID, resolvedEnv, FieldDefaults.WEIGHT_DEFAULT,
                FieldDefaults.WEIGHT_VALIDATOR) ?: FieldDefaults.WEIGHT_DEFAULT
        }
    }

    /**
     * Each branch pairs an element parser with its own FieldDefaults list constant. Kinds 6, 10,
     * 12, 19, 23 and 26 all use NumberParser and differ only in that constant. The else branch,
     * SegmentParser with SEGMENT_LIST, serves kind 27.
     */
    fun readList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? = when (kind) {
        4 -> JsonParsers.readList(json, key,
            ElementParser.parser(), FieldDefaults.ELEMENT_LIST, env.resolverScope(), env)
        6 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_6, env.resolverScope(), env)
        8 -> JsonParsers.readList(json, key,
            GeometryParser.parser(), FieldDefaults.GEOMETRY_LIST, env.resolverScope(), env)
        10 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_10, env.resolverScope(), env)
        11 -> JsonParsers.readList(json, key,
            BrushParser.parser(), FieldDefaults.BRUSH_LIST, env.resolverScope(), env)
        12 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_12, env.resolverScope(), env)
        19 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_19, env.resolverScope(), env)
        23 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_23, env.resolverScope(), env)
        26 -> JsonParsers.readList(json, key,
            NumberParser.parser(), FieldDefaults.NUMBER_LIST_26, env.resolverScope(), env)
        else -> JsonParsers.readList(json, key,
            SegmentParser.parser(), FieldDefaults.SEGMENT_LIST, env.resolverScope(), env)
    }

    /**
     * Both branches read with ANY_CONVERTER and differ only in validator: NAME_VALIDATOR for kind
     * 9, and TEXT_VALIDATOR for kind 15 and any other kind that reaches the else.
     */
    fun readString(key: String, json: JSONObject, env: ParsingEnvironment): String? = when (kind) {
        9 -> JsonParsers.readWithValidation(json, key, JsonParsers.ANY_CONVERTER, FieldDefaults.NAME_VALIDATOR, env.resolverScope())
        else -> JsonParsers.readWithValidation(json, key, JsonParsers.ANY_CONVERTER, FieldDefaults.TEXT_VALIDATOR, env.resolverScope())
    }

    /**
     * Kinds 16 and 18 parse the same EdgeInsets type and differ only in fallback. Kind 16 gets
     * FILTER_DEFAULT, while 18, like any other kind that reaches the else, gets
     * TRANSITION_DEFAULT.
     */
    fun readEntity(key: String, json: JSONObject, env: ParsingEnvironment): EdgeInsets = when (kind) {
        16 -> JsonParsers.readOptional(json, key, EdgeInsets.parser(), env.resolverScope(), env) ?: FieldDefaults.FILTER_DEFAULT
        else -> JsonParsers.readOptional(json, key, EdgeInsets.parser(), env.resolverScope(), env) ?: FieldDefaults.TRANSITION_DEFAULT
    }

    /**
     * Holds one reader per kind from 0 to 29. kind is the only state, so these instances can be
     * reused across reads. Behaviour follows kind through the branches above, not the field names
     * or their doc text. For example, SCALE_FACTOR (kind 2) reads through ColorParser, and OPACITY
     * (kind 14) reads a Gradient.
     */
    companion object {
        /** Role=0: PADDING_VALUE。 */
        @JvmField val PADDING_VALUE: JsonFieldReader = JsonFieldReader(kind = 0)
        /** Role=1: MARGIN_VALUE。 */
        @JvmField val MARGIN_VALUE: JsonFieldReader = JsonFieldReader(kind = 1)
        /** Role=2: SCALE_FACTOR。 */
        @JvmField val SCALE_FACTOR: JsonFieldReader = JsonFieldReader(kind = 2)
        /** Role=3: FONT_FAMILY。 */
        @JvmField val FONT_FAMILY: JsonFieldReader = JsonFieldReader(kind = 3)
        /** Role=4: ANCHOR_POINT。 */
        @JvmField val ANCHOR_POINT: JsonFieldReader = JsonFieldReader(kind = 4)
        /** Role=5: LINE_WIDTH。 */
        @JvmField val LINE_WIDTH: JsonFieldReader = JsonFieldReader(kind = 5)
        /** Role=6: COLOR_SPEC。 */
        @JvmField val COLOR_SPEC: JsonFieldReader = JsonFieldReader(kind = 6)
        /** Role=7: BORDER_STYLE。 */
        @JvmField val BORDER_STYLE: JsonFieldReader = JsonFieldReader(kind = 7)
        /** Role=8: GRADIENT_SPEC。 */
        @JvmField val GRADIENT_SPEC: JsonFieldReader = JsonFieldReader(kind = 8)
        /** Role=9: PRIMARY_ALIAS。 */
        @JvmField val PRIMARY_ALIAS: JsonFieldReader = JsonFieldReader(kind = 9)
        /** Role=10: SHADOW_SPEC。 */
        @JvmField val SHADOW_SPEC: JsonFieldReader = JsonFieldReader(kind = 10)
        /** Role=11: TEXT_DIRECTION。 */
        @JvmField val TEXT_DIRECTION: JsonFieldReader = JsonFieldReader(kind = 11)
        /** Role=12: ICON_REF。 */
        @JvmField val ICON_REF: JsonFieldReader = JsonFieldReader(kind = 12)
        /** Role=13: ROTATION_ANGLE。 */
        @JvmField val ROTATION_ANGLE: JsonFieldReader = JsonFieldReader(kind = 13)
        /** Role=14: OPACITY。 */
        @JvmField val OPACITY: JsonFieldReader = JsonFieldReader(kind = 14)
        /** Role=15: SECONDARY_ALIAS。 */
        @JvmField val SECONDARY_ALIAS: JsonFieldReader = JsonFieldReader(kind = 15)
        /** Role=16: FILTER_SPEC。 */
        @JvmField val FILTER_SPEC: JsonFieldReader = JsonFieldReader(kind = 16)
        /** Role=17: EASING_CURVE。 */
        @JvmField val EASING_CURVE: JsonFieldReader = JsonFieldReader(kind = 17)
        /** Role=18: TRANSITION_SPEC。 */
        @JvmField val TRANSITION_SPEC: JsonFieldReader = JsonFieldReader(kind = 18)
        /** Role=19: DELAY_VALUE。 */
        @JvmField val DELAY_VALUE: JsonFieldReader = JsonFieldReader(kind = 19)
        /** Role=20: REPEAT_COUNT。 */
        @JvmField val REPEAT_COUNT: JsonFieldReader = JsonFieldReader(kind = 20)
        /** Role=21: DURATION_VALUE。 */
        @JvmField val DURATION_VALUE: JsonFieldReader = JsonFieldReader(kind = 21)
        /** Role=22: FILL_MODE。 */
        @JvmField val FILL_MODE: JsonFieldReader = JsonFieldReader(kind = 22)
        /** Role=23: CLIP_REGION。 */
        @JvmField val CLIP_REGION: JsonFieldReader = JsonFieldReader(kind = 23)
        /** Role=24: BLEND_MODE。 */
        @JvmField val BLEND_MODE: JsonFieldReader = JsonFieldReader(kind = 24)
        /** Role=25: CORNER_RADIUS。 */
        @JvmField val CORNER_RADIUS: JsonFieldReader = JsonFieldReader(kind = 25)
        /** Role=26: MASK_SPEC。 */
        @JvmField val MASK_SPEC: JsonFieldReader = JsonFieldReader(kind = 26)
        /** Role=27: CURSOR_STYLE。 */
        @JvmField val CURSOR_STYLE: JsonFieldReader = JsonFieldReader(kind = 27)
        /** Role=28: ACTION_TARGET。 */
        @JvmField val ACTION_TARGET: JsonFieldReader = JsonFieldReader(kind = 28)
        /** Role=29: EVENT_HANDLER。 */
        @JvmField val EVENT_HANDLER: JsonFieldReader = JsonFieldReader(kind = 29)
    }
}
