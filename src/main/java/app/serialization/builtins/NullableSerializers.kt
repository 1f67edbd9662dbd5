package app.serialization.builtins

import app.serialization.KSerializer
import app.serialization.descriptors.SerialDescriptor
import app.serialization.internal.DescribedSerializer

object NullableSerializers {
    /** The same serializer that also takes null; one already nullable is returned as it is. */
    fun nullable(serializer: KSerializer<*>): KSerializer<*> {
        val d = serializer.descriptor
        // Returns the same instance, so wrapping twice never adds a second "?".
        if (d.isNullable) return serializer
        // Copies every field but the name, suffixed "?": "kotlin.Int" becomes "kotlin.Int?".
        return DescribedSerializer(
            SerialDescriptor(d.serialName + "?", d.kind, d.elementNames, d.elementDescriptors, true, d.capturedClass),
        )
    }
}
