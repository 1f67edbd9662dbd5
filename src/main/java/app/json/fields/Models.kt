/*
 * Defines the JSON-backed template models and the converters that field readers use. Each
 * JsonModel subclass only keeps its JSONObject; equality and hashing go through the JSON text.
 * Each companion hands out either a (ParsingEnvironment, JSONObject) creator or a ModelParser
 * built from the class constructor. The string converters for units, blend modes, numbers and
 * colours return null instead of throwing on text they can't read.
 */
package app.json.fields

import app.parsing.ParsingEnvironment
import expressions.Expression
import model.SelectOption
import org.json.JSONObject

/** A template object kept as read; its own fields are read where it is bound. */
open class JsonModel(@JvmField val json: JSONObject) {
    /**
     * Equality needs the same runtime class and identical toString text. An Item and a Filter
     * wrapping the same JSON differ, and the same keys written in another order can compare
     * unequal.
     */
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && (other as JsonModel).json.toString() == json.toString()

    /**
     * Hashes the same text that equals compares, so equal models hash alike. toString runs on
     * every call, so each hash re-serialises the object.
     */
    override fun hashCode() = json.toString().hashCode()
}

/** Builds a model of each JSON object: as a creator (env, json) or as a list-item converter. */
class ModelParser<T>(private val make: (JSONObject) -> T) {
    /**
     * The environment argument is ignored; only the JSON reaches the constructor.
     */
    fun create(): (ParsingEnvironment, JSONObject) -> T = { _, json -> make(json) }
    /**
     * Casts each list item to JSONObject, so a null or non-object item fails the cast and throws.
     */
    fun listType(): (Any?) -> T = { make(it as JSONObject) }
}

class ColorSpec(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::ColorSpec).create() } }
class Divider(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::Divider).create() } }
class Shape(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::Shape).create() } }
class Border(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::Border).create() } }
class Item(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::Item).create() } }
class Transform(json: JSONObject) : JsonModel(json) { companion object { fun creator() = ModelParser(::Transform).create() } }
class Filter(json: JSONObject) : JsonModel(json) {
    companion object {
        fun creator() = ModelParser(::Filter).create()
        /**
         * parser returns the same creator that creator does.
         */
        fun parser() = creator()
    }
}
class Alignment(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Alignment).create() } }
class Margin(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Margin).create() } }
class Action(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Action).create() } }
class Transition(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Transition).create() } }
class EdgeInsets(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::EdgeInsets).create() } }
class Fill(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Fill).create() } }
class ItemState(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::ItemState).create() } }
class Padding(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Padding).create() } }
class Text(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Text).create() } }
class Gradient(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Gradient).create() } }
class Opacity(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Opacity).create() } }
class Image(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Image).create() } }
class Easing(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::Easing).create() } }
class ShadowParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::ShadowParser).create() } }
class ElementParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::ElementParser).create() } }
class NumberParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::NumberParser).create() } }
class GeometryParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::GeometryParser).create() } }
class BrushParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::BrushParser).create() } }
class SegmentParser(json: JSONObject) : JsonModel(json) { companion object { fun parser() = ModelParser(::SegmentParser).create() } }
/**
 * These companions expose the ModelParser itself rather than a creator, which gives callers
 * listType as well as create.
 */
class ArrayValue(json: JSONObject) : JsonModel(json) { companion object { val parser = ModelParser(::ArrayValue) } }
class ObjectValue(json: JSONObject) : JsonModel(json) { companion object { val parser = ModelParser(::ObjectValue) } }
class EntityType(json: JSONObject) : JsonModel(json) { companion object { val parser = ModelParser(::EntityType) } }

/** A colour object, or (fromString) a "#RRGGBB"/"#AARRGGBB" string as a colour int. */
class ColorParser(json: JSONObject) : JsonModel(json) {
    companion object {
        fun parser() = ModelParser(::ColorParser).create()
        /**
         * Any exception from parseColor becomes null, so a malformed string yields null instead of
         * throwing.
         */
        fun fromString(): (String) -> Int? = { runCatching { app.util.ValueType.parseColor(it) }.getOrNull() }
    }
}

// Result types the field readers declare; nothing builds them.
class Size
class HorizontalAlignment
class VerticalAlignment
class Measure
class Shadow
class MediaScale

enum class SizeUnit {
    DP, SP, PX;

    companion object {
        /**
         * Matches the enum name ignoring case, so "sp" or "Sp" gives SP; unknown text gives null.
         */
        fun fromString(): (String) -> SizeUnit? = { s -> entries.firstOrNull { it.name.equals(s, true) } }
    }
}

enum class BlendMode {
    SOURCE_IN, SOURCE_ATOP, DARKEN, LIGHTEN, MULTIPLY, SCREEN;

    companion object {
        /**
         * Underscores are removed from both sides before a case-insensitive match, so "sourceatop"
         * and "Source_Atop" both give SOURCE_ATOP. "source-in" gives null, since hyphens stay.
         */
        fun fromString(): (String) -> BlendMode? = { s -> entries.firstOrNull { it.name.replace("_", "").equals(s.replace("_", ""), true) } }
    }
}

class BlendParser { companion object { fun converter() = BlendMode.fromString() } }
class DoubleParser { companion object { fun fromString(): (String) -> Double? = { it.toDoubleOrNull() } } }
class LongParser { companion object { fun fromString(): (String) -> Long? = { it.toLongOrNull() } } }
/**
 * Passes the string through unchanged and never returns null.
 */
class ValueParser { companion object { fun fromString(): (String) -> String? = { it } } }
class DoubleType { companion object { fun converter() = app.util.ValueType.TO_DOUBLE } }
class IntType { companion object { fun converter() = app.util.ValueType.TO_LONG } }
class ConverterHolder { companion object { fun converter() = app.util.ValueType.IDENTITY } }
object ListType { @JvmField val LIST = app.util.ValueType.TO_LIST }

/** A select's options. */
class DivSizeData(@JvmField val options: List<SelectOption>)

/** A custom div, bound by a custom-view adapter. */
class BindingData(@JvmField val customType: String)

/** An action; a "div-action://" url names a built-in one. */
class JsonAction(@JvmField val logId: String, @JvmField val url: String?)

/**
 * A timer: [duration] and [tickSpeed] in ms (0 duration: none), [name] the variable it writes,
 * [endActions] run when it ends, [tickActions] on each tick.
 */
class TimerData(
    @JvmField val id: String,
    @JvmField val duration: Expression<Long>,
    @JvmField val tickSpeed: Expression<Long>?,
    @JvmField val name: String?,
    @JvmField val endActions: List<JsonAction>?,
    @JvmField val tickActions: List<JsonAction>?,
)
