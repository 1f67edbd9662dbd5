package app.json.fields

import app.parsing.ParsingEnvironment
import app.util.JsonParsers
import app.util.ValueType
import expressions.Expression
import org.json.JSONObject

/**
 * Reads one field of a JSON object; [kind] selects which field is read and how it is parsed.
 */
internal class FieldReader<A, B, C, R>(
    private val kind: Int
) : Function3<A, B, C, R> {
    /**
     * Each shared instance differs only in `kind`, and the class holds no other state, so one
     * instance per kind can be reused across calls. The type arguments only fix what the unchecked
     * `as R` in `invoke` is taken to return; they do not steer the parsing, which `kind` alone
     * chooses.
     */
    companion object {
        /**
         * Kind 0 goes through `readExpression`, which falls back to `READER_ZERO_DEFAULT` when the
         * optional read yields null, so this reader returns a non-null expression.
         */
        val readerZero = FieldReader<String, JSONObject, ParsingEnvironment, Expression<Size>>(0)
        val readerOne = FieldReader<String, JSONObject, ParsingEnvironment, Expression<Double>>(1)
        val readerTwo = FieldReader<String, JSONObject, ParsingEnvironment, Expression<Boolean>>(2)
        val readerThree =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<HorizontalAlignment>>(3)
        val readerFour =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<VerticalAlignment>>(4)
        val readerFive = FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>>(5)
        val readerSix =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Measure>>(6)
        val readerSeven =
            FieldReader<String, JSONObject, ParsingEnvironment, ColorSpec?>(7)
        val readerEight =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Shadow>>(8)
        val readerNine =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>>(9)
        val readerTen =
            FieldReader<String, JSONObject, ParsingEnvironment, Divider?>(10)
        val readerEleven =
            FieldReader<String, JSONObject, ParsingEnvironment, Divider?>(11)
        val readerTwelve =
            FieldReader<String, JSONObject, ParsingEnvironment, Shape?>(12)
        val readerThirteen =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Shadow>>(13)
        val readerFourteen =
            FieldReader<String, JSONObject, ParsingEnvironment, String?>(14)
        val readerFifteen =
            FieldReader<String, JSONObject, ParsingEnvironment, Border?>(15)
        val readerSixteen =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>?>(16)
        val readerSeventeen =
            FieldReader<String, JSONObject, ParsingEnvironment, Item>(17)
        val readerEighteen =
            FieldReader<String, JSONObject, ParsingEnvironment, Item?>(18)
        val readerNineteen =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<MediaScale>?>(19)
        val readerTwenty =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<HorizontalAlignment>?>(20)
        val readerTwentyOne =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Double>?>(21)
        val readerTwentyTwo =
            FieldReader<String, JSONObject, ParsingEnvironment, Transform>(22)
        val readerTwentyFour =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<BlendMode>?>(24)
        val readerTwentyFive =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>?>(25)
        val readerTwentySeven =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>?>(27)
        val readerTwentyEight =
            FieldReader<String, JSONObject, ParsingEnvironment, Filter>(28)
        val readerTwentyNine =
            FieldReader<String, JSONObject, ParsingEnvironment, Expression<*>?>(29)
    }

    /**
     * Dispatches on `kind` to one of the helper methods below, or reads the field inline. `p1` is
     * the key and `p2` the JSON object; note that the `JsonParsers` calls take the object first
     * and the key second. The argument casts throw `ClassCastException` on other types, while the
     * final `as R` is unchecked because `R` is erased. A wrong reader is therefore only noticed
     * where the caller uses the value. Example: `readerFourteen("k", obj, env)` has kind 14, goes
     * to `readString`, and returns a `String`.
     */
    override operator fun invoke(p1: A, p2: B, p3: C): R {
        return when (kind) {
            // Kind 7 reads an optional `ColorSpec` object. The environment supplies the logger and
            // is also passed whole as parsing context, and no default is substituted, so the
            // result may be null.
            7 -> JsonParsers.readOptionalObject(
                p2 as JSONObject,
                p1 as String,
                ColorSpec.Companion.creator(),
                (p3 as ParsingEnvironment).logger,
                p3
            )
            // Kinds 10 and 11 both resolve to an optional `Divider` through `readObject`.
            10, 11 -> readObject(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Unlike the optional readers, kind 12 uses `JsonParsers.readObject` and receives the
            // environment alone rather than a separate logger.
            12 -> JsonParsers.readObject(
                p2 as JSONObject,
                p1 as String,
                Shape.Companion.creator(),
                p3 as ParsingEnvironment
            )
            // Kinds 14, 23 and 26 share `readString`, where only kind 14 adds a validator; the
            // other two accept any string value.
            14, 23, 26 -> readString(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            15 -> JsonParsers.readOptionalObject(
                p2 as JSONObject,
                p1 as String,
                Border.Companion.creator(),
                (p3 as ParsingEnvironment).logger,
                p3
            )
            // Kinds 17 and 18 read the same `Item` creator and differ only in the default that
            // `readItem` substitutes.
            17, 18 -> readItem(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // When the optional `Transform` read gives null, the shared
            // `READER_TWENTY_TWO_DEFAULT` is returned, so this branch yields a non-null result.
            22 -> JsonParsers.readOptionalObject(
                p2 as JSONObject,
                p1 as String,
                Transform.Companion.creator(),
                (p3 as ParsingEnvironment).logger,
                p3
            ) ?: DefaultValues.READER_TWENTY_TWO_DEFAULT
            // A missing or unparsable filter object yields the shared default rather than null, so
            // readerTwentyEight, like readerTwentyTwo, never returns null although other object
            // readers do.
            28 -> JsonParsers.readOptionalObject(
                p2 as JSONObject,
                p1 as String,
                Filter.Companion.creator(),
                (p3 as ParsingEnvironment).logger,
                p3
            ) ?: DefaultValues.READER_TWENTY_EIGHT_DEFAULT
            // all remaining kinds read an expression
            else -> readExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
        } as R
    }

    /**
     * Reads the raw string under `key` with `DO_NOT_CONVERT`, so no conversion is applied. Kind 14
     * applies `READER_FOURTEEN_VALIDATOR`, and every other kind passes `ALWAYS_VALID`. The `env`
     * parameter is accepted for a uniform signature but is not consulted here.
     */
    fun readString(key: String, json: JSONObject, env: ParsingEnvironment): String {
        return when (kind) {
            14 -> JsonParsers.read(
                json,
                key,
                JsonParsers.DO_NOT_CONVERT,
                ExpressionDefaults.READER_FOURTEEN_VALIDATOR
            )
            else -> JsonParsers.read(
                json,
                key,
                JsonParsers.DO_NOT_CONVERT,
                JsonParsers.ALWAYS_VALID
            )
        }
    }

    /**
     * Two entry points are used here. `readOptionalExpression` takes a default argument (null or a
     * value), while `readExpression` takes none. Each call passes a converter, a validator, the
     * environment's logger and a type helper. Kinds 0 and 13 also apply an elvis fallback to their
     * default, so they never return null. Any kind not listed in this `when`, such as 29, uses
     * `ValueParser` with `READER_TWENTY_NINE_TYPE_HELPER` and no default.
     */
    fun readExpression(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        return when (kind) {
            // The default is given twice: once as the parser's default argument, and again after
            // `?:` for the case where the parser still yields null.
            0 -> JsonParsers.readOptionalExpression(
                json,
                key,
                SizeUnit.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                FieldValidators.READER_ZERO_DEFAULT,
                FieldValidators.READER_ZERO_TYPE_HELPER
            ) ?: FieldValidators.READER_ZERO_DEFAULT
            // With a null default, an absent or rejected field leaves the reader's result null.
            1 -> JsonParsers.readOptionalExpression(
                json,
                key,
                DoubleParser.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                FieldValidators.READER_ONE_TYPE_HELPER
            )
            // Kinds 2 and 19 build identical calls: a boolean conversion, no validation and no
            // default.
            2 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_BOOLEAN,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                Constants.BOOLEAN_TYPE
            )
            // The raw value is converted to a long and then checked by `READER_THREE_VALIDATOR`
            // before it is accepted.
            3 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_LONG,
                FieldValidators.READER_THREE_VALIDATOR,
                env.logger,
                null,
                Constants.LONG_TYPE
            )
            // Kind 4 uses the non-optional `readExpression` variant, which takes no default
            // argument, together with its own long validator.
            4 -> JsonParsers.readExpression(
                json,
                key,
                ValueType.TO_LONG,
                FieldValidators.READER_FOUR_VALIDATOR,
                env.logger,
                Constants.LONG_TYPE
            )
            // Kinds 5 and 9 differ only in their type helper; both parse through `LongParser`'s
            // string converter without validation.
            5 -> JsonParsers.readOptionalExpression(
                json,
                key,
                LongParser.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                FieldValidators.READER_FIVE_TYPE_HELPER
            )
            6 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_DOUBLE,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                Constants.DOUBLE_TYPE
            )
            // The long value must pass `READER_EIGHT_VALIDATOR`; no default is supplied, so the
            // result can be null.
            8 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_LONG,
                FieldValidators.READER_EIGHT_VALIDATOR,
                env.logger,
                null,
                Constants.LONG_TYPE
            )
            9 -> JsonParsers.readOptionalExpression(
                json,
                key,
                LongParser.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                FieldValidators.READER_NINE_TYPE_HELPER
            )
            // Kind 13 mirrors kind 0: its default is passed in and also used as the elvis
            // fallback, with `READER_THIRTEEN_VALIDATOR` checking the long value.
            13 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_LONG,
                ExpressionDefaults.READER_THIRTEEN_VALIDATOR,
                env.logger,
                ExpressionDefaults.READER_THIRTEEN_DEFAULT,
                Constants.LONG_TYPE
            ) ?: ExpressionDefaults.READER_THIRTEEN_DEFAULT
            // Kind 16 converts through `ColorParser` using the non-optional entry point, with the
            // type helper taken from `ExpressionDefaults`.
            16 -> JsonParsers.readExpression(
                json,
                key,
                ColorParser.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                ExpressionDefaults.READER_SIXTEEN_TYPE_HELPER
            )
            19 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_BOOLEAN,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                Constants.BOOLEAN_TYPE
            )
            // Kind 20 converts to a long with no validator and no default.
            20 -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueType.TO_LONG,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                Constants.LONG_TYPE
            )
            // Kind 21 uses the non-optional entry point for a double with no validation, unlike
            // kind 6, which reads the same type through the optional call.
            21 -> JsonParsers.readExpression(
                json,
                key,
                ValueType.TO_DOUBLE,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                Constants.DOUBLE_TYPE
            )
            // Kind 24 converts with `TO_COLOR` and tags the value with `COLOR_TYPE`.
            24 -> JsonParsers.readExpression(
                json,
                key,
                ValueType.TO_COLOR,
                JsonParsers.ALWAYS_VALID,
                env.logger,
                Constants.COLOR_TYPE
            )
            // Kinds 25 and 27 share the same shape and differ only in which `UnitValidators` entry
            // checks the long value.
            25 -> JsonParsers.readExpression(
                json,
                key,
                ValueType.TO_LONG,
                UnitValidators.READER_TWENTY_FIVE_VALIDATOR,
                env.logger,
                Constants.LONG_TYPE
            )
            27 -> JsonParsers.readExpression(
                json,
                key,
                ValueType.TO_LONG,
                UnitValidators.READER_TWENTY_SEVEN_VALIDATOR,
                env.logger,
                Constants.LONG_TYPE
            )
            else -> JsonParsers.readOptionalExpression(
                json,
                key,
                ValueParser.Companion.fromString(),
                JsonParsers.ALWAYS_VALID,
                env.logger,
                null,
                DefaultValues.READER_TWENTY_NINE_TYPE_HELPER
            )
        }
    }

    /**
     * Reads an optional `Divider` object, with the environment serving as both logger source and
     * creator context. No default is applied, so an absent field can give null.
     */
    fun readObject(key: String, json: JSONObject, env: ParsingEnvironment): Divider? {
        return when (kind) {
            10 -> JsonParsers.readOptionalObject(
                json,
                key,
                Divider.Companion.creator(),
                env.logger,
                env
            )
            else -> JsonParsers.readOptionalObject(
                json,
                key,
                Divider.Companion.creator(),
                env.logger,
                env
            )
        }
    }

    /**
     * Kind 17 falls back to `READER_SEVENTEEN_DEFAULT`, and every other kind (18 in practice)
     * falls back to `READER_EIGHTEEN_DEFAULT`. The declared `Item?` return is therefore non-null
     * whenever those defaults are non-null.
     */
    fun readItem(key: String, json: JSONObject, env: ParsingEnvironment): Item? {
        return when (kind) {
            17 -> JsonParsers.readOptionalObject(
                json,
                key,
                Item.Companion.creator(),
                env.logger,
                env
            ) ?: FieldDefaults.READER_SEVENTEEN_DEFAULT
            else -> JsonParsers.readOptionalObject(
                json,
                key,
                Item.Companion.creator(),
                env.logger,
                env
            ) ?: FieldDefaults.READER_EIGHTEEN_DEFAULT
        }
    }
}
