/*
 * Serializes values whose concrete class is only known at runtime, for the base class given at
 * construction. Its descriptor is built from this serializer itself by
 * PolymorphicDescriptors.create, and only when it is first read.
 */
package app.serialization

import app.common.DefaultKind
import app.serialization.descriptors.PolymorphicDescriptors
import app.serialization.descriptors.SerialDescriptor
import app.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

class PolymorphicSerializer(val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {

    val kind = DefaultKind.INSTANCE

    /**
     * PUBLICATION mode lets threads that read the descriptor at the same moment each run the
     * builder, but only the first result is stored, so every reader gets the same descriptor.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildPolymorphicDescriptor()
    }

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }

    // Built once, on first access of the descriptor.
    private fun buildPolymorphicDescriptor(): SerialDescriptor {
        return PolymorphicDescriptors.create(this)
    }
}
