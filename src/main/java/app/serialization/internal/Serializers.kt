/*
 * Supplies serializers that consist of a descriptor alone. DescribedSerializer wraps one, and
 * BuiltinSerializers maps each primitive class, String and Unit to one named after its Kotlin
 * type.
 */
package app.serialization.internal

import app.serialization.KSerializer
import app.serialization.descriptors.SerialDescriptor
import app.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

/** A serializer known by its descriptor alone. */
class DescribedSerializer(override val descriptor: SerialDescriptor) : KSerializer<Any?>

/** The base of serializers that pick the concrete serializer by the value's type. */
abstract class AbstractPolymorphicSerializer<T> : KSerializer<T>

object BuiltinSerializers {
    /**
     * The descriptor defaults leave these without elements and not nullable.
     */
    private fun primitive(name: String, kind: SerialKind) = DescribedSerializer(SerialDescriptor(name, kind))

    /**
     * Keyed by the exact KClass; SerializerLookup adds nullability afterwards through
     * NullableSerializers.
     */
    val map: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to primitive("kotlin.String", SerialKind.STRING),
        Char::class to primitive("kotlin.Char", SerialKind.CHAR),
        Double::class to primitive("kotlin.Double", SerialKind.DOUBLE),
        Float::class to primitive("kotlin.Float", SerialKind.FLOAT),
        Long::class to primitive("kotlin.Long", SerialKind.LONG),
        Int::class to primitive("kotlin.Int", SerialKind.INT),
        Short::class to primitive("kotlin.Short", SerialKind.SHORT),
        Byte::class to primitive("kotlin.Byte", SerialKind.BYTE),
        Boolean::class to primitive("kotlin.Boolean", SerialKind.BOOLEAN),
        Unit::class to primitive("kotlin.Unit", SerialKind.OBJECT),
    )
}
