/*
 * Memoizes a serializer factory in two levels: first by the Java class behind a Kotlin class, then
 * by the list of type arguments. Variant 0 reaches the per-class map through a ClassValue, and
 * other variants through a ConcurrentHashMap of classes.
 */
package platform;

import app.serialization.KSerializer;
import app.serialization.SerializerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Caches the factory's answer for each class and list of type arguments, null included. Variant 0
 * keys by class through a ClassValue, any other variant through a map.
 */
public final class ParametrizedSerializerCache {
    public final SerializerFactory factory;
    public final int variant;
    public final ClassValue<ConcurrentHashMap<List<KType>, Object[]>> classValue;
    public final ConcurrentHashMap<Class<?>, ConcurrentHashMap<List<KType>, Object[]>> map = new ConcurrentHashMap<>();

    public ParametrizedSerializerCache(SerializerFactory factory, int variant) {
        this.factory = factory;
        this.variant = variant;
        // classValue is null for any variant but 0, and get reads it only in that case.
        this.classValue = variant == 0 ? new ClassValue<ConcurrentHashMap<List<KType>, Object[]>>() {
            @Override
            protected ConcurrentHashMap<List<KType>, Object[]> computeValue(Class<?> type) {
                return new ConcurrentHashMap<>();
            }
        } : null;
    }

    public KSerializer<?> get(KClass<?> type, List<KType> types) {
        Class<?> c = JvmClassMappingKt.getJavaClass(type);
        ConcurrentHashMap<List<KType>, Object[]> byTypes = variant == 0 ? classValue.get(c)
                : map.computeIfAbsent(c, k -> new ConcurrentHashMap<>());
        // The one-element array lets a null factory answer be cached, since ConcurrentHashMap
        // holds no null values. computeIfAbsent runs the factory once per class and type list.
        return (KSerializer<?>) byTypes.computeIfAbsent(types, k -> new Object[] {factory.invoke(type, types)})[0];
    }
}
