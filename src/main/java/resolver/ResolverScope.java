package resolver;

import com.yandex.mobile.ads.impl.G3_2;

/**
 * Holds one static instance, created when the class first loads.
 */
public final class ResolverScope {
    /** The scope storages share. */
    public static final G3_2 SHARED = new G3_2();
}
