package app.serialization

import app.serialization.descriptors.SerialDescriptor

/** The serializer of values of type T, known by the descriptor of their shape. */
interface KSerializer<T> {
    /**
     * NullableSerializers reads isNullable here to avoid wrapping twice.
     */
    val descriptor: SerialDescriptor
}
