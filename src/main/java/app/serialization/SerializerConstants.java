package app.serialization;

import platform.Adapter;
import platform.Platform;

import ui.pager.PageAdapter;

public abstract class SerializerConstants {
    public static final PageAdapter SERIALIZERS_CACHE;
    public static final PageAdapter SERIALIZERS_CACHE_NULLABLE;
    public static final Adapter PARAMETRIZED_SERIALIZERS_CACHE;
    public static final Adapter PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE;

    static {
        // Platform.useFastPath is read once, at class init. Each cache gets variant 0 when it is
        // set and 1 otherwise, and a later change does not affect them. Every nullable cache
        // pairs with the nullable lookup or factory.
        ClassSerializerLookup lookup = ClassSerializerLookup.instance;
        SERIALIZERS_CACHE = Platform.useFastPath ? new PageAdapter(0, lookup) : new PageAdapter(1, lookup);
        ClassSerializerLookup nullableLookup = ClassSerializerLookup.nullableInstance;
        SERIALIZERS_CACHE_NULLABLE = Platform.useFastPath ? new PageAdapter(0, nullableLookup) : new PageAdapter(1, nullableLookup);
        SerializerFactory factory = SerializerFactory.instance;
        PARAMETRIZED_SERIALIZERS_CACHE = Platform.useFastPath ? new Adapter(factory, 0) : new Adapter(factory, 1);
        SerializerFactory nullableFactory = SerializerFactory.nullableInstance;
        PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE = Platform.useFastPath ? new Adapter(nullableFactory, 0) : new Adapter(nullableFactory, 1);
    }
}
