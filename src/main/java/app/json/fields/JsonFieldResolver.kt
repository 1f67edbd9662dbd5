/*
 * Reads one field from a JSONObject by key, with the integer kind given to the constructor
 * choosing how that value is read and typed. invoke dispatches on kind. Some kinds return the raw
 * value as a String, JSONArray or JSONObject, kind 21 reads a list, and kind 24 and unlisted kinds
 * build an entity from a parser. The remaining kinds go through resolveExpression, which switches
 * on kind again to pick a value type, validator, optional default and Validators rule. Instances
 * hold no state beyond kind, so the companion's shared instances can be reused for any number of
 * calls.
 */
package app.json.fields

import expressions.Expression
import app.parsing.ParsingEnvironment
import app.util.JsonParsers
import app.util.ValueType
import app.util.Validators
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementing Function3 lets an instance be passed wherever a (key, json, env) -> Any? function
 * is expected; kind is fixed at construction and never changes.
 */
class JsonFieldResolver(private val kind: Int): Function3<String, JSONObject, ParsingEnvironment, Any?> {

    private fun readString(key: String, json: JSONObject, env: ParsingEnvironment): String =
        JsonParsers.read(json, key, JsonParsers.ANY_TYPE, JsonParsers.LOGGER)

    /**
     * Each branch passes the same json, key and env.resolverScope() and differs only in the other
     * arguments; kind 28 is routed here by invoke but has no branch of its own, so it takes the
     * else branch with ObjectFallbacks.DEFAULT_VALIDATOR.
     */
    private fun resolveExpression(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        val logger = JsonParsers.LOGGER
        val any = JsonParsers.ANY_TYPE
        return when (kind) {
            // For kinds 12 to 15 the default is both passed to the reader and applied after ?:, so
            // a null from the reader becomes TEXT_DEFAULT, INT_DEFAULT, COLOR_DEFAULT or
            // FLOAT_DEFAULT.
            12 -> JsonParsers.readExpressionOrNull(json, key, ValueType.DOUBLE, ExpressionDefaults.TEXT_VALIDATOR, env.resolverScope(), ExpressionDefaults.TEXT_DEFAULT, Validators.EXPRESSION)?: ExpressionDefaults.TEXT_DEFAULT
            13 -> JsonParsers.readExpressionOrNull(json, key, ValueType.DOUBLE, ExpressionDefaults.INT_VALIDATOR, env.resolverScope(), ExpressionDefaults.INT_DEFAULT, Validators.EXPRESSION)?: ExpressionDefaults.INT_DEFAULT
            14 -> JsonParsers.readExpressionOrNull(json, key, ValueType.DOUBLE, ExpressionDefaults.COLOR_VALIDATOR, env.resolverScope(), ExpressionDefaults.COLOR_DEFAULT, Validators.EXPRESSION)?: ExpressionDefaults.COLOR_DEFAULT
            15 -> JsonParsers.readExpressionOrNull(json, key, ValueType.DOUBLE, ExpressionDefaults.FLOAT_VALIDATOR, env.resolverScope(), ExpressionDefaults.FLOAT_DEFAULT, Validators.EXPRESSION)?: ExpressionDefaults.FLOAT_DEFAULT
            // Kinds 17, 16, 22 and 20 pass null as the default and have no ?: fallback, so their
            // result can be null.
            17 -> JsonParsers.readExpressionOrNull(json, key, any, FallbackDefaults.ARRAY_VALIDATOR, env.resolverScope(), null, Validators.ENTITY)
            16 -> JsonParsers.readExpressionOrNull(json, key, any, FallbackDefaults.OBJECT_VALIDATOR, env.resolverScope(), null, Validators.ENTITY)
            22 -> JsonParsers.readExpressionOrNull(json, key, ValueType.DOUBLE, logger, env.resolverScope(), null, Validators.EXPRESSION)
            // Kind 19 follows the defaulted pattern, reading a BOOLEAN and falling back to
            // ENTITY_DEFAULT.
            19 -> JsonParsers.readExpressionOrNull(json, key, ValueType.BOOLEAN, logger, env.resolverScope(), FallbackDefaults.ENTITY_DEFAULT, Validators.PLAIN_VALUE)?: FallbackDefaults.ENTITY_DEFAULT
            20 -> JsonParsers.readExpressionOrNull(json, key, any, FallbackDefaults.VALUE_VALIDATOR, env.resolverScope(), null, Validators.ENTITY)
            // Kind 18 puts FallbackDefaults.ITEM_VALIDATOR where the other branches pass a
            // Validators rule, and falls back to EMPTY_LIST_DEFAULT.
            18 -> JsonParsers.readExpressionOrNull(
                json, key, ListType.LIST, logger, env.resolverScope(),
                FallbackDefaults.EMPTY_LIST_DEFAULT,
                FallbackDefaults.ITEM_VALIDATOR
            )?: FallbackDefaults.EMPTY_LIST_DEFAULT
            // From this branch on, readExpression is called with no default argument.
            26 -> JsonParsers.readExpression(json, key, ValueType.DOUBLE, logger, env.resolverScope(), Validators.EXPRESSION)
            25 -> JsonParsers.readExpression(json, key, any, FieldRules.VALIDATOR, env.resolverScope(), Validators.ENTITY)
            3 -> JsonParsers.readExpression(json, key, ValueType.BOOLEAN, logger, env.resolverScope(), Validators.PLAIN_VALUE)
            9 -> JsonParsers.readExpression(json, key, ValueType.STRING, logger, env.resolverScope(), Validators.ENTITY_LIST)
            7 -> JsonParsers.readExpression(json, key, any, JsonParsers.DEFAULT_VALIDATOR, env.resolverScope(), Validators.ENTITY)
            5 -> JsonParsers.readExpression(json, key, ValueType.INT, logger, env.resolverScope(), Validators.LIST)
            else -> JsonParsers.readExpression(json, key, any, ObjectFallbacks.DEFAULT_VALIDATOR, env.resolverScope(), Validators.ENTITY)
        }
    }

    /**
     * A kind listed among the expression kinds but missing from resolveExpression takes that
     * method's else branch; a kind matched nowhere here, such as 29, is read as an EntityType
     * entity.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? =
        when (kind) {
            0, 2, 4, 6, 8, 10, 23, 27 -> readString(key, json, env)
            // The cast throws ClassCastException if the stored value is not a JSONArray; kind 11
            // behaves the same way with JSONObject.
            1 -> JsonParsers.read(json, key, JsonParsers.ANY_TYPE, JsonParsers.LOGGER) as JSONArray
            3, 5, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 25, 26, 28 -> resolveExpression(key, json, env)
            11 -> JsonParsers.read(json, key, JsonParsers.ANY_TYPE, JsonParsers.LOGGER) as JSONObject
            // Kind 21 reads a list whose element type comes from ArrayValue.parser.listType(),
            // resolved in env's scope.
            21 -> JsonParsers.readList(json, key, ArrayValue.parser.listType(), JsonParsers.LOGGER, env.resolverScope())
            24 -> JsonParsers.readEntity(json, key, ObjectValue.parser.create(), env)
            else -> JsonParsers.readEntity(json, key, EntityType.parser.create(), env)
        }

    /**
     * Holds shared instances for most kinds; the string kinds 0, 2, 4, 6, 8, 10, 23 and 27 have
     * none here and need JsonFieldResolver(kind).
     */
    companion object {
        val VARIANT_1 = JsonFieldResolver(1)
        val VARIANT_3 = JsonFieldResolver(3)
        val VARIANT_5 = JsonFieldResolver(5)
        val VARIANT_7 = JsonFieldResolver(7)
        val VARIANT_9 = JsonFieldResolver(9)
        val VARIANT_11 = JsonFieldResolver(11)
        val VARIANT_12 = JsonFieldResolver(12)
        val VARIANT_13 = JsonFieldResolver(13)
        val VARIANT_14 = JsonFieldResolver(14)
        val VARIANT_15 = JsonFieldResolver(15)
        val VARIANT_16 = JsonFieldResolver(16)
        val VARIANT_17 = JsonFieldResolver(17)
        val VARIANT_18 = JsonFieldResolver(18)
        val VARIANT_19 = JsonFieldResolver(19)
        val VARIANT_20 = JsonFieldResolver(20)
        val VARIANT_21 = JsonFieldResolver(21)
        val VARIANT_22 = JsonFieldResolver(22)
        val VARIANT_24 = JsonFieldResolver(24)
        val VARIANT_25 = JsonFieldResolver(25)
        val VARIANT_26 = JsonFieldResolver(26)
        val VARIANT_28 = JsonFieldResolver(28)
        val VARIANT_29 = JsonFieldResolver(29)
    }
}
