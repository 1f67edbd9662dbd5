/*
 * Finds serializers for Kotlin types from built-in tables and by reflection. For a type without
 * arguments, serializerForType tries the class's own serializer, then BuiltinSerializers, then the
 * module's contextual map. For a generic type it resolves each argument through
 * serializersForTypes, which recurses into serializerForType, and hands the results to
 * parametrizedSerializer. That method names the standard collections, Pair and arrays before it
 * falls back to the class's own serializer. A nullable type gets its result wrapped by
 * NullableSerializers.
 */
package app.serialization.lookup

import app.serialization.KSerializer
import app.serialization.SerializationException
import app.serialization.UsesSerializer
import app.serialization.builtins.NullableSerializers
import app.serialization.descriptors.SerialDescriptor
import app.serialization.descriptors.SerialKind
import app.serialization.internal.BuiltinSerializers
import app.serialization.internal.DescribedSerializer
import app.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

object SerializerLookup {
    /** The class's own serializer: named by @UsesSerializer, or given by its companion's serializer(). */
    fun findSerializer(clazz: KClass<*>): KSerializer<*>? = custom(clazz.java, emptyList())

    /**
     * The serializers of the type arguments. A missing one throws when failOnMissing is set, else
     * the whole result is null.
     */
    fun serializersForTypes(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<*>>? =
        types.map { type ->
            serializerForType(module, type, failOnMissing)
                ?: if (failOnMissing) throw notFound(type.classifier) else return null
        }

    /** The serializer of clazz given the serializers of its type arguments, or null if it has none. */
    fun parametrizedSerializer(
        clazz: KClass<*>,
        args: List<KSerializer<*>>,
        elementClass: () -> KClassifier?,
    ): KSerializer<*>? {
        // Argument descriptors become the element descriptors; for example, Map<String, Int> gives
        // a LinkedHashMap descriptor with elements String and Int.
        val d = args.map { it.descriptor }
        val builtin = when {
            // Interfaces and their implementations share one name, so List, Collection and
            // ArrayList are described alike.
            clazz == List::class || clazz == Collection::class || clazz == ArrayList::class ->
                SerialDescriptor("kotlin.collections.ArrayList", SerialKind.LIST, listOf("0"), d)
            clazz == Set::class || clazz == LinkedHashSet::class || clazz == HashSet::class ->
                SerialDescriptor("kotlin.collections.LinkedHashSet", SerialKind.LIST, listOf("0"), d)
            clazz == Map::class || clazz == LinkedHashMap::class || clazz == HashMap::class ->
                SerialDescriptor("kotlin.collections.LinkedHashMap", SerialKind.MAP, listOf("0", "1"), d)
            clazz == Pair::class -> SerialDescriptor("kotlin.Pair", SerialKind.CLASS, listOf("first", "second"), d)
            // Arrays also record the element class, read lazily from the classifier of the first
            // type argument.
            clazz.java.isArray ->
                SerialDescriptor("kotlin.Array", SerialKind.LIST, listOf("0"), d, capturedClass = elementClass() as KClass<*>)
            else -> null
        }
        return if (builtin != null) DescribedSerializer(builtin) else custom(clazz.java, args)
    }

    private fun serializerForType(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? {
        // A classifier that is not a KClass, such as a type parameter, gives null.
        val clazz = type.classifier as? KClass<*> ?: return null
        val found = if (type.arguments.isEmpty()) {
            findSerializer(clazz) ?: BuiltinSerializers.map[clazz] ?: module.contextual[clazz]
        } else {
            // A star projection has no type, which makes the whole lookup null.
            val types = type.arguments.map { it.type ?: return null }
            val args = serializersForTypes(module, types, failOnMissing) ?: return null
            parametrizedSerializer(clazz, args) { types[0].classifier }
        }
        return if (found != null && type.isMarkedNullable) NullableSerializers.nullable(found) else found
    }

    private fun custom(jClass: Class<*>, args: List<KSerializer<*>>): KSerializer<*>? {
        val with = jClass.getAnnotation(UsesSerializer::class.java)?.with?.java
        if (with != null && KSerializer::class.java.isAssignableFrom(with)) {
            // With no arguments, a Kotlin object's INSTANCE field is taken. Otherwise the first
            // public constructor with one parameter per argument serializer is called, with the
            // serializers in type-argument order.
            if (args.isEmpty()) {
                // A Kotlin object serializer is its INSTANCE.
                val instance = with.declaredFields.firstOrNull { it.name == "INSTANCE" }
                if (instance != null) return instance.get(null) as KSerializer<*>
            }
            // When no constructor matches, the result is null and the companion route is not
            // tried.
            val ctor = with.constructors.firstOrNull { it.parameterCount == args.size } ?: return null
            return ctor.newInstance(*args.toTypedArray()) as KSerializer<*>
        }
        // Companion route: the static Companion field, read by get(null), has to expose a public
        // serializer method of the same arity. A result that is not a KSerializer gives null.
        val companion = jClass.declaredFields.firstOrNull { it.name == "Companion" } ?: return null
        val method = companion.type.methods.firstOrNull { it.name == "serializer" && it.parameterCount == args.size }
            ?: return null
        return method.invoke(companion.get(null), *args.toTypedArray()) as? KSerializer<*>
    }

    /**
     * The class name reads null when the classifier is not a KClass.
     */
    private fun notFound(classifier: KClassifier?) =
        SerializationException("Serializer for class '${(classifier as? KClass<*>)?.simpleName}' is not found.")
}
