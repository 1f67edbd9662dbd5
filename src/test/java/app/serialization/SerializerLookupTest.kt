/*
 * Tests how serializers are found for Kotlin classes. An annotated class resolves to its named
 * serializer, built-in types resolve to built-ins, and other classes give null; the nullable
 * variant wraps whatever it finds. The factory builds serializers for generic classes from their
 * type arguments. Other tests cover the polymorphic descriptor and exception messages. Code, Box
 * and Plain are fixtures for these three routes.
 */
package app.serialization

import app.serialization.descriptors.SerialDescriptor
import app.serialization.descriptors.SerialKind
import encoding.Decoder
import encoding.Encoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class SerializerLookupTest {
    /**
     * Serializer named by Code's annotation. Its descriptor is named "Code", and deserialize
     * always builds a new Code.
     */
    object CodeSerializer : Serializer {
        override val descriptor = SerialDescriptor("Code", SerialKind.CLASS)

        override fun deserialize(decoder: Decoder): Any = Code()

        override fun serialize(encoder: Encoder, value: Any?) {}
    }

    @UsesSerializer(with = CodeSerializer::class)
    class Code

    class Box<T> {
        class BoxSerializer(val item: KSerializer<*>) : KSerializer<Box<*>> {
            override val descriptor = SerialDescriptor("Box", SerialKind.CLASS, listOf("item"), listOf(item.descriptor))
        }

        /**
         * Box has no annotation and offers its serializer only through this companion function,
         * which takes the item serializer. The test at 520 shows the factory reaching it from a
         * Box type with one argument.
         */
        companion object {
            fun serializer(item: KSerializer<*>): KSerializer<Box<*>> = BoxSerializer(item)
        }
    }

    class Plain

    @Test
    fun findsTheClassSerializerThenTheBuiltInOrNull() {
        assertSame(CodeSerializer, ClassSerializerLookup.instance(Code::class))
        assertEquals("kotlin.String", ClassSerializerLookup.instance(String::class)!!.descriptor.serialName)
        // Plain has neither an annotation nor a companion serializer, so the lookup returns null
        // rather than throwing.
        assertNull(ClassSerializerLookup.instance(Plain::class))
        // The nullable lookup wraps what it finds and still gives null for nothing.
        val nullable = ClassSerializerLookup.nullableInstance(Int::class)!!.descriptor
        assertEquals("kotlin.Int?", nullable.serialName)
        assertTrue(nullable.isNullable)
        assertNull(ClassSerializerLookup.nullableInstance(Plain::class))
        // The cache gives the lookup's answer.
        assertSame(CodeSerializer, SerializerConstants.SERIALIZERS_CACHE.get(Code::class))
    }

    @Test
    fun buildsAParametrizedSerializerFromItsTypeArguments() {
        // A List of Map<String, Int?> comes out as an ArrayList descriptor whose element is a MAP,
        // and the nullable Int value is named "kotlin.Int?".
        val list = SerializerFactory.instance(List::class, listOf(typeOf<Map<String, Int?>>()))!!.descriptor
        assertEquals("kotlin.collections.ArrayList", list.serialName)
        val map = list.elementDescriptors[0]
        assertEquals(SerialKind.MAP, map.kind)
        assertEquals(listOf("kotlin.String", "kotlin.Int?"), map.elementDescriptors.map { it.serialName })
        val box = SerializerFactory.nullableInstance(Box::class, listOf(typeOf<Code>()))!!.descriptor
        assertEquals("Box?", box.serialName)
        assertEquals("Code", box.elementDescriptors[0].serialName)
        // Plain as the outer class gives null, but Plain as a type argument throws the "not found"
        // exception below.
        assertNull(SerializerFactory.instance(Plain::class, listOf(typeOf<String>())))
        val e = assertThrows(SerializationException::class.java) {
            SerializerFactory.instance(List::class, listOf(typeOf<Plain>()))
        }
        assertEquals("Serializer for class 'Plain' is not found.", e.message)
    }

    @Test
    fun polymorphicDescriptorHasTypeAndValueOfTheBaseClass() {
        @Suppress("UNCHECKED_CAST")
        val serializer = PolymorphicSerializer(Code::class as kotlin.reflect.KClass<Any>)
        val d = serializer.descriptor
        // The descriptor is built once; each read returns the same instance.
        assertSame(d, serializer.descriptor)
        assertEquals("kotlinx.serialization.Polymorphic", d.serialName)
        assertEquals(SerialKind.OPEN, d.kind)
        assertEquals(listOf("type", "value"), d.elementNames)
        assertEquals("kotlinx.serialization.Polymorphic<Code>", d.elementDescriptors[1].serialName)
        assertEquals(Code::class, d.capturedClass)
    }

    @Test
    fun exceptionsCarryTheirMessages() {
        assertEquals("An unknown field for index 7", UnknownFieldException(7).message)
        assertEquals("Field 'code' is required", MissingFieldException(listOf("code"), "Field 'code' is required", null).message)
    }
}
