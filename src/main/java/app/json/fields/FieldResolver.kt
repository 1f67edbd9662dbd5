/*
 * Reads one named field out of a JSONObject, choosing the parser, validator, resolver scope and
 * fallback value from the integer kind fixed at construction. invoke is the entry point: it sends
 * each kind to resolveString, resolveList, resolveExpression or resolveObject, or reads an
 * optional object inline. Each helper switches on kind again to pick its exact arguments for
 * JsonParsers. An instance holds nothing but kind. Because it implements Function3, it can be
 * passed wherever a function from key, json and env to a value is expected.
 */
package app.json.fields

import expressions.Expression
import expressions.ExpressionResolver
import app.parsing.ParsingEnvironment
import app.util.JsonParsers
import app.util.ValueType
import app.util.Validators
import org.json.JSONObject

/**
 * A function that resolves a field from a JSON object.
 *
 * This class handles resolution of various field types including primitives, objects, lists, and expressions.
 * It uses a kind discriminator to determine the parsing strategy at runtime.
 */
class FieldResolver(val kind: Int) : Function3<String, JSONObject, ParsingEnvironment, Any?> {

    /**
     * Resolves a string field from JSON.
     *
     * @param key Field key
     * @param json JSON object
     * @param env Parsing environment
     * @return Resolved string value
     */
    fun resolveString(key: String, json: JSONObject, env: ParsingEnvironment): String {
        // Kind 0 reads with JsonParsers.ALWAYS_VALID and no resolver scope. Every other kind that
        // reaches this method, such as 22 from invoke, takes the validating branch with
        // FieldDefaults.stringValidator and env's resolver scope.
        return when (kind) {
            0 -> {
                JsonParsers.read(json, key, JsonParsers.STRING_CONVERTER, JsonParsers.ALWAYS_VALID)
            }
            else -> {
                JsonParsers.readWithValidator(json, key, JsonParsers.STRING_CONVERTER, FieldDefaults.stringValidator, env.resolverScope())
            }
        }
    }

    /**
     * Resolves a list field from JSON.
     *
     * @param key Field key
     * @param json JSON object
     * @param env Parsing environment
     * @return Resolved list value
     */
    fun resolveList(key: String, json: JSONObject, env: ParsingEnvironment): List<*> {
        // Each case pairs an element parser with a validator for the whole list. Kinds 2 and 16
        // and the fallback all use Alignment.parser() and differ only in their validator. Kind 24,
        // and any other kind not listed, lands in the fallback with
        // FieldDefaults.defaultListValidator.
        return when (kind) {
            2 -> {
                JsonParsers.readList(json, key, Alignment.parser(), FieldDefaults.colorsValidator, env.resolverScope(), env)
            }
            10 -> {
                JsonParsers.readList(json, key, Margin.parser(), FieldDefaults.marginsValidator, env.resolverScope(), env)
            }
            15 -> {
                JsonParsers.readList(json, key, Action.parser(), FieldDefaults.actionsValidator, env.resolverScope(), env)
            }
            16 -> {
                JsonParsers.readList(json, key, Alignment.parser(), FieldDefaults.animationsValidator, env.resolverScope(), env)
            }
            17 -> {
                JsonParsers.readList(json, key, Filter.parser(), FieldDefaults.filtersValidator, env.resolverScope(), env)
            }
            18 -> {
                JsonParsers.readList(json, key, Transition.parser(), FieldDefaults.transitionsValidator, env.resolverScope(), env)
            }
            else -> {
                JsonParsers.readList(json, key, Alignment.parser(), FieldDefaults.defaultListValidator, env.resolverScope(), env)
            }
        }
    }

    /**
     * Resolves an expression field from JSON.
     *
     * @param key Field key
     * @param json JSON object
     * @param env Parsing environment
     * @return Resolved expression value
     */
    fun resolveExpression(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        // Kinds 7, 13, 14, 21, 27 and 28 pass a default into readExpression and also fall back to
        // that same default with ?: when it yields null, so they never return null. Kinds 5, 6,
        // 12, 23 and the fallback can return null. In each branch the converter or ValueType fixes
        // the value type, and the last argument is the validator.
        return when (kind) {
            5 -> {
                JsonParsers.readExpression(json, key, DoubleType.converter(), JsonParsers.ALWAYS_VALID, env.resolverScope(), null, FieldDefaults.borderValidator)
            }
            6 -> {
                JsonParsers.readExpression(json, key, IntType.converter(), JsonParsers.ALWAYS_VALID, env.resolverScope(), null, FieldDefaults.fontValidator)
            }
            7 -> {
                JsonParsers.readExpression(json, key, ValueType.INT, FieldDefaults.shadowValidator, env.resolverScope(), FieldDefaults.shadowDefault, Validators.INT)
                    ?: FieldDefaults.shadowDefault
            }
            12 -> {
                JsonParsers.readExpression(json, key, ValueType.STRING, FieldDefaults.widthValidator, env.resolverScope(), null, Validators.STRING)
            }
            13 -> {
                JsonParsers.readExpression(json, key, DoubleType.converter(), JsonParsers.ALWAYS_VALID, env.resolverScope(), FieldDefaults.heightDefault, FieldDefaults.heightValidator)
                    ?: FieldDefaults.heightDefault
            }
            14 -> {
                JsonParsers.readExpression(json, key, IntType.converter(), JsonParsers.ALWAYS_VALID, env.resolverScope(), FieldDefaults.visibilityDefault, FieldDefaults.visibilityValidator)
                    ?: FieldDefaults.visibilityDefault
            }
            21 -> {
                // Kinds 21 and 28 build their scope with ExpressionResolver.scope from this json
                // object and env under the labels "json" and "env", instead of using
                // env.resolverScope() as the other branches do.
                JsonParsers.readExpression(json, key, ValueType.DOUBLE, JsonParsers.ALWAYS_VALID, ExpressionResolver.scope(json, "json", env, "env"), FieldDefaults.rotationDefault, Validators.VALUE)
                    ?: FieldDefaults.rotationDefault
            }
            23 -> {
                // This is the only branch using readExpressionNoDefault, so no default value is
                // supplied and the result may be null.
                JsonParsers.readExpressionNoDefault(json, key, ValueType.ENUM, JsonParsers.ALWAYS_VALID, env.resolverScope(), Validators.LIST)
            }
            27 -> {
                JsonParsers.readExpression(json, key, ValueType.BOOLEAN, JsonParsers.ALWAYS_VALID, env.resolverScope(), FieldDefaults.delayDefault, Validators.OPTIONAL)
                    ?: FieldDefaults.delayDefault
            }
            28 -> {
                JsonParsers.readExpression(json, key, ValueType.DOUBLE, JsonParsers.ALWAYS_VALID, ExpressionResolver.scope(json, "json", env, "env"), FieldDefaults.clipDefault, Validators.VALUE)
                    ?: FieldDefaults.clipDefault
            }
            else -> {
                // Reached by kind 29 and by any kind not listed above, including kinds such as 0
                // if resolveExpression is called directly rather than through invoke.
                JsonParsers.readExpression(json, key, JsonParsers.STRING_CONVERTER, FieldDefaults.defaultStringValidator, env.resolverScope(), null, Validators.DEFAULT)
            }
        }
    }

    /**
     * Resolves an object field from JSON.
     *
     * @param key Field key
     * @param json JSON object
     * @param env Parsing environment
     * @return Resolved object value
     */
    fun resolveObject(key: String, json: JSONObject, env: ParsingEnvironment): EdgeInsets {
        // Both branches parse with EdgeInsets.parser() and differ only in their fallback. Kind 25
        // gets FieldDefaults.easingDefault, while every other kind, 26 from invoke, gets
        // FieldDefaults.defaultEdgeInsets, so the result is never null.
        return when (kind) {
            25 -> {
                JsonParsers.readOptional(json, key, EdgeInsets.parser(), env.resolverScope(), env) ?: FieldDefaults.easingDefault
            }
            else -> {
                JsonParsers.readOptional(json, key, EdgeInsets.parser(), env.resolverScope(), env) ?: FieldDefaults.defaultEdgeInsets
            }
        }
    }

    /**
     * A kind that is added here must also be added to the matching helper's switch, or it will
     * take that helper's else branch. For example, kind 24 goes to resolveList and ends up with
     * Alignment.parser() and defaultListValidator.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? {
        // Any kind not listed, such as 29 or a negative value, is handled as an expression. The
        // explicit expression case and the else case call the same method.
        return when (kind) {
            // Primitive types
            0, 22 -> resolveString(key, json, env)

            // List types
            2, 10, 15, 16, 17, 18, 24 -> resolveList(key, json, env)

            // Object types with defaults
            1 -> JsonParsers.readOptional(json, key, Fill.parser(), env.resolverScope(), env) ?: FieldDefaults.defaultFill
            // Like kind 1 above, kinds 3, 11 and 20 replace a null from readOptional with a
            // FieldDefaults value, so these kinds never return null.
            3 -> JsonParsers.readOptional(json, key, ItemState.parser(), env.resolverScope(), env) ?: FieldDefaults.itemStateDefault
            11 -> JsonParsers.readOptional(json, key, Padding.parser(), env.resolverScope(), env) ?: FieldDefaults.paddingDefault
            20 -> JsonParsers.readOptional(json, key, Text.parser(), env.resolverScope(), env) ?: FieldDefaults.textDefault
            // Kinds 25 and 26 share resolveObject, which picks a different fallback for each of
            // them.
            25, 26 -> resolveObject(key, json, env)

            // Optional object types
            4 -> JsonParsers.readOptional(json, key, Alignment.parser(), env.resolverScope(), env)
            // Like kind 4 above, kinds 8, 9 and 19 return readOptional's result as it is, so
            // callers get null whenever readOptional yields null.
            8 -> JsonParsers.readOptional(json, key, Gradient.parser(), env.resolverScope(), env)
            9 -> JsonParsers.readOptional(json, key, Opacity.parser(), env.resolverScope(), env)
            19 -> JsonParsers.readOptional(json, key, Image.parser(), env.resolverScope(), env)

            // Expression types
            5, 6, 7, 12, 13, 14, 21, 23, 27, 28 -> resolveExpression(key, json, env)

            else -> resolveExpression(key, json, env)
        }
    }

    /**
     * There is one shared instance per kind, 1 through 29. Kind 0 has no named instance and has to
     * be built with FieldResolver(0). Since an instance holds only its kind, these can be reused
     * across calls without carrying anything between them.
     */
    companion object {
        val fillResolver = FieldResolver(1)
        val colorResolver = FieldResolver(2)
        val itemStateResolver = FieldResolver(3)
        val alignResolver = FieldResolver(4)
        val borderResolver = FieldResolver(5)
        val fontResolver = FieldResolver(6)
        val shadowResolver = FieldResolver(7)
        val gradientResolver = FieldResolver(8)
        val opacityResolver = FieldResolver(9)
        val marginResolver = FieldResolver(10)
        val paddingResolver = FieldResolver(11)
        val widthResolver = FieldResolver(12)
        val heightResolver = FieldResolver(13)
        val visibilityResolver = FieldResolver(14)
        val actionResolver = FieldResolver(15)
        val animationResolver = FieldResolver(16)
        val filterResolver = FieldResolver(17)
        val transitionResolver = FieldResolver(18)
        val imageResolver = FieldResolver(19)
        val textResolver = FieldResolver(20)
        val rotationResolver = FieldResolver(21)
        val scaleResolver = FieldResolver(22)
        val offsetResolver = FieldResolver(23)
        val durationResolver = FieldResolver(24)
        val easingResolver = FieldResolver(25)
        val repeatResolver = FieldResolver(26)
        val delayResolver = FieldResolver(27)
        val clipResolver = FieldResolver(28)
        val tagResolver = FieldResolver(29)
    }
}
