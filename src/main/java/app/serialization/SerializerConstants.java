package app.serialization;

import platform.ParametrizedSerializerCache;
import platform.Platform;

import ui.pager.SerializerCache;

public abstract class SerializerConstants {
    public static final SerializerCache SERIALIZERS_CACHE;
    public static final SerializerCache SERIALIZERS_CACHE_NULLABLE;
    public static final ParametrizedSerializerCache PARAMETRIZED_SERIALIZERS_CACHE;
    public static final ParametrizedSerializerCache PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE;

    static {
        // Platform.useFastPath is read once, at class init. Each cache gets variant 0 when it is
        // set and 1 otherwise, and a later change does not affect them. Every nullable cache
        // pairs with the nullable lookup or factory.
        ClassSerializerLookup lookup = ClassSerializerLookup.instance;
        SERIALIZERS_CACHE = Platform.useFastPath ? new SerializerCache(0, lookup) : new SerializerCache(1, lookup);
        ClassSerializerLookup nullableLookup = ClassSerializerLookup.nullableInstance;
        SERIALIZERS_CACHE_NULLABLE = Platform.useFastPath ? new SerializerCache(0, nullableLookup) : new SerializerCache(1, nullableLookup);
        SerializerFactory factory = SerializerFactory.instance;
        PARAMETRIZED_SERIALIZERS_CACHE = Platform.useFastPath ? new ParametrizedSerializerCache(factory, 0) : new ParametrizedSerializerCache(factory, 1);
        SerializerFactory nullableFactory = SerializerFactory.nullableInstance;
        PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE = Platform.useFastPath ? new ParametrizedSerializerCache(nullableFactory, 0) : new ParametrizedSerializerCache(nullableFactory, 1);
    }
}
