package app.serialization

import app.serialization.builtins.NullableSerializers
import app.serialization.internal.BuiltinSerializers
import app.serialization.lookup.SerializerLookup
import kotlin.reflect.KClass

// Finds the serializer of a class, falling back to the built-in ones; mode 1 returns the nullable form.
class ClassSerializerLookup(val mode: Int) : (KClass<*>) -> KSerializer<*>? {
    /**
     * The built-in map is read only when findSerializer returns null; any mode but 0 wraps the
     * result as nullable, and null stays null.
     */
    override fun invoke(clazz: KClass<*>): KSerializer<*>? =
        when (mode) {
            0 -> SerializerLookup.findSerializer(clazz) ?: BuiltinSerializers.map[clazz] as KSerializer<*>?
            else -> (SerializerLookup.findSerializer(clazz) ?: BuiltinSerializers.map[clazz] as KSerializer<*>?)
                ?.let { NullableSerializers.nullable(it) }
        }

    companion object {
        @JvmField
        val instance = ClassSerializerLookup(0)
        @JvmField
        val nullableInstance = ClassSerializerLookup(1)
    }
}
