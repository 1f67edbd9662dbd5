/*
 * Memoizes a serializer lookup per Java class. Each answer is stored in a one-element array, so a
 * null answer can be kept as a value, which ConcurrentHashMap cannot hold directly.
 */
package ui.pager;

import app.serialization.ClassSerializerLookup;
import app.serialization.KSerializer;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Caches the lookup's answer for each class, null included. Variant 0 keeps it in a ClassValue,
 * any other variant in a map.
 */
public final class SerializerCache {
    public final int variant;
    public final ClassSerializerLookup lookup;
    /**
     * This is null for every variant but 0, and get reads it only in that case.
     */
    public final ClassValue<Object[]> classValue;
    public final ConcurrentHashMap<Class<?>, Object[]> map = new ConcurrentHashMap<>();

    public SerializerCache(int variant, ClassSerializerLookup lookup) {
        this.variant = variant;
        this.lookup = lookup;
        this.classValue = variant == 0 ? new ClassValue<Object[]>() {
            @Override
            protected Object[] computeValue(Class<?> type) {
                // Converts the class back to a KClass, because the lookup takes Kotlin classes.
                return new Object[] {lookup.invoke(JvmClassMappingKt.getKotlinClass(type))};
            }
        } : null;
    }

    public KSerializer<?> get(KClass<?> type) {
        // Entries are keyed by the Java class behind the KClass.
        Class<?> c = JvmClassMappingKt.getJavaClass(type);
        Object[] box = variant == 0 ? classValue.get(c)
                : map.computeIfAbsent(c, k -> new Object[] {lookup.invoke(type)});
        // Unboxes the cached answer, which is null when the lookup answered null.
        return (KSerializer<?>) box[0];
    }
}
