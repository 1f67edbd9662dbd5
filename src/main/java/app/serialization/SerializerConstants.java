package app.serialization;

import platform.Adapter;
import platform.Platform;

import ui.pager.PageAdapter;

public abstract class SerializerConstants {
    public static final PageAdapter INT_ADAPTER;
    public static final PageAdapter INT_ADAPTER_NULLABLE;
    public static final Adapter BOOL_ADAPTER;
    public static final Adapter BOOL_ADAPTER_NULLABLE;

    static {
        // Platform.useFastPath is read once, at class init. Each adapter gets variant 0 when it is
        // set and 1 otherwise, and a later change does not affect them. Every nullable adapter
        // pairs with the nullable lookup or factory.
        ClassSerializerLookup serializerFactory = ClassSerializerLookup.instance;
        INT_ADAPTER = Platform.useFastPath ? new PageAdapter(0, serializerFactory) : new PageAdapter(1, serializerFactory);
        ClassSerializerLookup lookup = ClassSerializerLookup.nullableInstance;
        INT_ADAPTER_NULLABLE = Platform.useFastPath ? new PageAdapter(0, lookup) : new PageAdapter(1, lookup);
        SerializerFactory factory = SerializerFactory.instance;
        BOOL_ADAPTER = Platform.useFastPath ? new Adapter(factory, 0) : new Adapter(factory, 1);
        SerializerFactory nullableFactory = SerializerFactory.nullableInstance;
        BOOL_ADAPTER_NULLABLE = Platform.useFastPath ? new Adapter(nullableFactory, 0) : new Adapter(nullableFactory, 1);
    }
}
