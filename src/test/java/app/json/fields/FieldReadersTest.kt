/*
 * Exercises field readers that take a key, a JSONObject and a ParsingEnvironment, and return an
 * Expression, a raw value, a list, a default or null, depending on the reader. Recoverable
 * problems go to the environment's logger and are collected in errors, while required fields throw
 * ParsingException. The last test follows a variable-bound Expression through evaluation,
 * observation and unsubscribing.
 */
package app.json.fields

import app.parsing.ParsingEnvironment
import app.util.JsonParsers
import app.util.ValueType
import app.util.Validators
import expressions.Expression
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import parsing.ErrorLogger
import parsing.ParsingException
import state.VariableProvider

class FieldReadersTest {
    private val errors = ArrayList<Exception>()
    /**
     * Every logged exception lands in errors, so the tests count entries to tell a quiet fallback
     * from a reported one.
     */
    private val env = ParsingEnvironment { ErrorLogger { errors += it } }
    private val vars = VariableProvider()
    /**
     * One fixture covers each path: a number, a negative number, a string, a list with one object
     * and one non-object, an empty list and a nested object.
     */
    private val json = JSONObject("""{"h": 2.5, "neg": -1, "s": "abc", "items": [{"a": 1}, 7], "none": [], "o": {"b": 2}}""")

    @Test
    fun readsExpressionValueListOrNullPerKindAndReportsInvalidField() {
        assertEquals(2.5, (FieldResolver.heightResolver.invoke("h", json, env) as Expression<*>).evaluate(vars))
        assertEquals(FieldDefaults.heightDefault, FieldResolver.heightResolver.invoke("missing", json, env))
        assertEquals("abc", JsonFieldReader.PRIMARY_ALIAS.invoke("s", json, env))
        assertEquals(2, (JsonFieldResolver.VARIANT_11.invoke("o", json, env) as JSONObject).getInt("b"))
        // Only the object item becomes an ElementParser; the 7 is skipped and logged, which is the
        // single error asserted just below.
        assertEquals(listOf(ElementParser(JSONObject("""{"a":1}"""))), JsonFieldReader.ANCHOR_POINT.invoke("items", json, env))
        assertNull(FieldResolver.alignResolver.invoke("missing", json, env))
        assertTrue(errors.size == 1) // the list item 7 is not an object

        // shadowResolver's value must not be negative: logged, and its default used instead
        assertEquals(FieldDefaults.shadowDefault, FieldResolver.shadowResolver.invoke("neg", json, env))
        assertTrue(errors.last() is ParsingException)
    }

    @Test
    fun transformReaderFallsBackToItsDefaultAndKindTwentyOneReadsANumber() {
        assertEquals(Transform(JSONObject("""{"b":2}""")), FieldReader.readerTwentyTwo.invoke("o", json, env))
        assertEquals(DefaultValues.READER_TWENTY_TWO_DEFAULT, FieldReader.readerTwentyTwo.invoke("missing", json, env))
        // A string where an object is expected also falls back to the default, but unlike the
        // absent key it logs one error.
        assertEquals(DefaultValues.READER_TWENTY_TWO_DEFAULT, FieldReader.readerTwentyTwo.invoke("s", json, env))
        assertTrue(errors.single() is ParsingException) // "s" is no object
        // readerTwentyOne returns a nullable Expression, hence the !! before evaluating it.
        val value: Double = FieldReader.readerTwentyOne.invoke("h", json, env)!!.evaluate(vars)
        assertEquals(2.5, value, 0.0)
    }

    @Test
    fun requiredFieldsThrowAndOptionalOnesFallBack() {
        // A required read of an absent key throws instead of logging and falling back.
        val missing = runCatching { JsonParsers.read<String>(json, "x", JsonParsers.DO_NOT_CONVERT, Validators.NOT_EMPTY) }
        assertTrue(missing.exceptionOrNull() is ParsingException)
        val wrongType = runCatching { JsonParsers.readExpression<Long>(json, "s", ValueType.TO_LONG, Validators.ALWAYS, null, Validators.LONG) }
        assertTrue(wrongType.exceptionOrNull() is ParsingException)
        // An empty list is rejected for COLOR_SPEC by throwing, not by returning a default.
        val emptyList = runCatching { JsonFieldReader.COLOR_SPEC.invoke("none", json, env) }
        assertTrue(emptyList.exceptionOrNull() is ParsingException)
        // an optional field that is absent gives its fallback without an error
        assertEquals(FieldDefaults.SIZE_DEFAULT, JsonFieldReader.MARGIN_VALUE.invoke("x", json, env))
        assertTrue(errors.isEmpty())
        // The colour string gets alpha 0xFF above the 00ff00 digits, which as a signed Int is
        // 0xFF00FF00.toInt().
        assertEquals(0xFF00FF00.toInt(), ValueType.TO_COLOR.invoke("#00ff00"))
    }

    @Test
    fun variableExpressionFollowsItsVariable() {
        // The constant 9 is the fallback used when a value fails NON_NEGATIVE, as -5 does below.
        val expr = JsonParsers.readOptionalExpression<Long>(JSONObject("""{"d": "@{len}"}"""), "d", ValueType.TO_LONG,
            Validators.NON_NEGATIVE, env.logger, Expression.constant(9L), Validators.LONG)
        vars.set("len", 3L)
        assertEquals(3L, expr.evaluate(vars))
        val seen = ArrayList<Any?>()
        // The observer records only changes made after subscribing, so the earlier 3 never appears
        // in seen.
        val subscription = expr.observe(vars) { seen += it; null }
        vars.set("len", 4L)
        vars.set("len", -5L) // fails its validator: logged, fallback
        subscription.close()
        // After close, setting 6 adds nothing to seen, leaving 4 and the fallback 9.
        vars.set("len", 6L)
        assertEquals(listOf(4L, 9L), seen)
        assertEquals(1, errors.size)
        // Mutable fills @{len} from the same provider, now 6, into the surrounding text.
        assertEquals("a 6 b", Expression.Mutable<String>("k", "a @{len} b", null, Validators.ALWAYS, null, null, null).evaluate(vars))
    }
}
