/*
 * Builds a serializer for a generic class by finding a serializer for each type argument in the
 * default module and passing them to the parametrized lookup. Mode 0 returns that result as is.
 * Any other mode wraps a non-null result in its nullable form. The companion holds shared
 * instances for modes 0 and 1.
 */
package app.serialization

import app.lambdas.ListFunction
import app.serialization.builtins.NullableSerializers
import app.serialization.lookup.SerializerLookup
import app.serialization.modules.SerializersModules
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Builds the serializer of a parametrized class from its type arguments; mode 1 returns the nullable form.
class SerializerFactory(val mode: Int) : (KClass<*>, List<KType>) -> KSerializer<*>? {
    override fun invoke(clazz: KClass<*>, types: List<KType>): KSerializer<*>? =
        buildSerializer(clazz, types)

    fun buildSerializer(clazz: KClass<*>, types: List<KType>): KSerializer<*>? =
        when (mode) {
            // The !! throws if serializersForTypes returns null, so the call fails instead of
            // returning null. The two branches differ only in the number given to ListFunction and
            // in the nullable wrapping.
            0 -> SerializerLookup.parametrizedSerializer(
                clazz,
                SerializerLookup.serializersForTypes(SerializersModules.DEFAULT, types, true)!!,
                ListFunction(types, 1),
            )
            else -> SerializerLookup.parametrizedSerializer(
                clazz,
                SerializerLookup.serializersForTypes(SerializersModules.DEFAULT, types, true)!!,
                ListFunction(types, 2),
            )?.let { NullableSerializers.nullable(it) }
        }

    companion object {
        @JvmField
        val instance = SerializerFactory(0)
        @JvmField
        val nullableInstance = SerializerFactory(1)
    }
}
