package app.serialization.descriptors

import kotlin.reflect.KClass

enum class SerialKind { BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, STRING, OBJECT, CLASS, LIST, MAP, OPEN, CONTEXTUAL }

/** The shape of a serialized value: its name, kind and named elements. */
class SerialDescriptor(
    val serialName: String,
    val kind: SerialKind,
    val elementNames: List<String> = emptyList(),
    val elementDescriptors: List<SerialDescriptor> = emptyList(),
    val isNullable: Boolean = false,
    /** The class a polymorphic or contextual descriptor stands for. */
    val capturedClass: KClass<*>? = null,
) {
    /**
     * Printing a descriptor shows only its name, e.g. "kotlin.Int?".
     */
    override fun toString() = serialName
}

object PolymorphicDescriptors {
    /** Polymorphic values are written as a type name and the value of that type. */
    fun create(serializer: app.serialization.PolymorphicSerializer): SerialDescriptor {
        val base = serializer.baseClass
        // The inner name carries the base class: a base Shape gives Polymorphic<Shape>.
        val value = SerialDescriptor(
            "kotlinx.serialization.Polymorphic<${base.simpleName}>",
            SerialKind.CONTEXTUAL,
            capturedClass = base,
        )
        // Names and descriptors match by index: "type" is a String, "value" the contextual
        // descriptor.
        return SerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            SerialKind.OPEN,
            listOf("type", "value"),
            listOf(SerialDescriptor("kotlin.String", SerialKind.STRING), value),
            capturedClass = base,
        )
    }
}
