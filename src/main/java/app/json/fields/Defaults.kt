/*
 * Holds the shared validators and defaults that field readers use, grouped in objects. The
 * validators come from Validators. The defaults are either constant expressions built with fixed,
 * or model objects wrapping an empty JSONObject; CENTER_ALIGNMENT instead wraps a one-key object.
 * Each value is created once, when its object is first accessed, so every reader that uses a model
 * default shares the same instance.
 */
package app.json.fields

import app.util.Validators
import expressions.Expression
import org.json.JSONObject

/**
 * Wraps a value as a constant expression, so a default has the same Expression type as a value
 * read from JSON.
 */
private fun <T> fixed(value: T): Expression<T> = Expression.constant(value)

object Constants {
    val BOOLEAN_TYPE = Validators.BOOL
    val LONG_TYPE = Validators.LONG
    val DOUBLE_TYPE = Validators.NUMBER
    // Colours are checked as longs, with the same validator as LONG_TYPE.
    val COLOR_TYPE = Validators.LONG
}

object FieldValidators {
    /**
     * The default size unit is DP, held as a constant SizeUnit expression.
     */
    val READER_ZERO_DEFAULT = fixed(SizeUnit.DP)
    val READER_ZERO_TYPE_HELPER = Validators.ANY
    val READER_ONE_TYPE_HELPER = Validators.NUMBER
    val READER_THREE_VALIDATOR = Validators.NON_NEGATIVE
    val READER_FOUR_VALIDATOR = Validators.NON_NEGATIVE
    val READER_FIVE_TYPE_HELPER = Validators.LONG
    val READER_EIGHT_VALIDATOR = Validators.NON_NEGATIVE
    val READER_NINE_TYPE_HELPER = Validators.LONG
}

object ExpressionDefaults {
    val READER_THIRTEEN_VALIDATOR = Validators.NON_NEGATIVE
    val READER_THIRTEEN_DEFAULT = fixed(0L)
    val READER_FOURTEEN_VALIDATOR = Validators.NOT_EMPTY
    val READER_SIXTEEN_TYPE_HELPER = Validators.LONG
    val TEXT_VALIDATOR = Validators.NON_NEGATIVE
    val TEXT_DEFAULT = fixed(0.0)
    val INT_VALIDATOR = Validators.NON_NEGATIVE
    val INT_DEFAULT = fixed(0.0)
    val COLOR_VALIDATOR = Validators.NON_NEGATIVE
    val COLOR_DEFAULT = fixed(0.0)
    val FLOAT_VALIDATOR = Validators.NON_NEGATIVE
    val FLOAT_DEFAULT = fixed(0.0)
}

object UnitValidators {
    val READER_TWENTY_FIVE_VALIDATOR = Validators.NON_NEGATIVE
    val READER_TWENTY_SEVEN_VALIDATOR = Validators.NON_NEGATIVE
}

object DefaultValues {
    /**
     * These defaults wrap an empty JSONObject. JsonModel equality compares JSON text, so each one
     * equals any other model of the same class read from "{}".
     */
    val READER_TWENTY_TWO_DEFAULT = Transform(JSONObject())
    val READER_TWENTY_EIGHT_DEFAULT = Filter(JSONObject())
    val READER_TWENTY_NINE_TYPE_HELPER = Validators.ANY
}

object FallbackDefaults {
    val ARRAY_VALIDATOR = Validators.JSON_ARRAY
    val OBJECT_VALIDATOR = Validators.JSON_OBJECT
    val VALUE_VALIDATOR = Validators.ANY
    val ENTITY_DEFAULT = fixed(false)
    /**
     * emptyList gives an immutable list, so nothing can be added to this default.
     */
    val EMPTY_LIST_DEFAULT = fixed(emptyList<Any?>())
    val ITEM_VALIDATOR = Validators.ANY
}

object FieldRules { val VALIDATOR = Validators.ANY }

object ObjectFallbacks { val DEFAULT_VALIDATOR = Validators.ANY }

object FieldDefaults {
    val stringValidator = Validators.NOT_EMPTY
    val defaultStringValidator = Validators.NOT_EMPTY
    val widthValidator = Validators.NOT_EMPTY
    val colorsValidator = Validators.NOT_EMPTY
    val marginsValidator = Validators.NOT_EMPTY
    val actionsValidator = Validators.NOT_EMPTY
    val animationsValidator = Validators.NOT_EMPTY
    val filtersValidator = Validators.NOT_EMPTY
    val transitionsValidator = Validators.NOT_EMPTY
    val defaultListValidator = Validators.NOT_EMPTY
    val borderValidator = Validators.NUMBER
    val fontValidator = Validators.LONG
    val shadowValidator = Validators.NON_NEGATIVE
    val shadowDefault = fixed(0L)
    val heightValidator = Validators.NUMBER
    val heightDefault = fixed(0.0)
    val visibilityValidator = Validators.LONG
    val visibilityDefault = fixed(0L)
    val rotationDefault = fixed(0.0)
    val clipDefault = fixed(0.0)
    val delayDefault = fixed(false)
    val easingDefault = EdgeInsets(JSONObject())
    val defaultEdgeInsets = EdgeInsets(JSONObject())
    val defaultFill = Fill(JSONObject())
    val itemStateDefault = ItemState(JSONObject())
    val paddingDefault = Padding(JSONObject())
    val textDefault = Text(JSONObject())

    /**
     * DEFAULT_ITEM_STATE and itemStateDefault are separate instances but compare equal, since both
     * wrap "{}".
     */
    val DEFAULT_ITEM_STATE = ItemState(JSONObject())
    val EMPTY_GRADIENT = Gradient(JSONObject())
    /**
     * This is the only model default here with content, {"value":"center"}. It equals another
     * Alignment only when that one's JSON toString matches this text exactly.
     */
    val CENTER_ALIGNMENT = Alignment(JSONObject().put("value", "center"))
    val FILTER_DEFAULT = EdgeInsets(JSONObject())
    val TRANSITION_DEFAULT = EdgeInsets(JSONObject())
    val READER_SEVENTEEN_DEFAULT = Item(JSONObject())
    val READER_EIGHTEEN_DEFAULT = Item(JSONObject())
    val EXPR_VALIDATOR = Validators.ANY
    val SIZE_VALIDATOR = Validators.NON_NEGATIVE
    val SIZE_DEFAULT = fixed(0L)
    /**
     * Opacity defaults to 1.0, while the other numeric defaults here are 0 or 0.0.
     */
    val OPACITY_DEFAULT = fixed(1.0)
    val EASING_DEFAULT = fixed(0.0)
    val FILL_MODE_DEFAULT = fixed(0.0)
    val COLOR_STRING_VALIDATOR = Validators.NON_NEGATIVE
    val NUMBER_SPEC_VALIDATOR = Validators.NON_NEGATIVE
    val DURATION_VALIDATOR = Validators.ANY
    val WEIGHT_DEFAULT = fixed(BlendMode.SOURCE_IN)
    val WEIGHT_VALIDATOR = Validators.ANY
    val NAME_VALIDATOR = Validators.NOT_EMPTY
    val TEXT_VALIDATOR = Validators.NOT_EMPTY
    val ELEMENT_LIST = Validators.NOT_EMPTY
    val GEOMETRY_LIST = Validators.NOT_EMPTY
    val BRUSH_LIST = Validators.NOT_EMPTY
    val SEGMENT_LIST = Validators.NOT_EMPTY
    val NUMBER_LIST_6 = Validators.NOT_EMPTY
    val NUMBER_LIST_10 = Validators.NOT_EMPTY
    val NUMBER_LIST_12 = Validators.NOT_EMPTY
    val NUMBER_LIST_19 = Validators.NOT_EMPTY
    val NUMBER_LIST_23 = Validators.NOT_EMPTY
    val NUMBER_LIST_26 = Validators.NOT_EMPTY
}
