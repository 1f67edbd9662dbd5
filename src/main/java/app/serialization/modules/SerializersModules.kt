package app.serialization.modules

import app.serialization.KSerializer
import kotlin.reflect.KClass

/** Serializers chosen at run time for classes that have none of their own. */
class SerializersModule(val contextual: Map<KClass<*>, KSerializer<*>>)

object SerializersModules {
    /**
     * Has no contextual serializers; JvmField lets Java read it as a plain static field.
     */
    @JvmField
    val DEFAULT = SerializersModule(emptyMap())
}
