package androidx.appcompat.widget;

/**
 * Merged class. So far only its API role: a Play services API's name, client builder and client key.
 */
public final class c1_2 {
    public final String name;
    public final Object builder;
    public final Object clientKey;

    public c1_2(String name, builders.IndexedBuilder builder, handlers.IndexedCallback clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }
}
