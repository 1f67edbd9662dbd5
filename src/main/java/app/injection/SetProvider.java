/*
 * Each get() call builds a new unmodifiable set from single values and from whole collections
 * supplied by two provider lists.
 */
package app.injection;

import providers.ValueProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetProvider implements ValueProvider {
    public static final int initialCount = 0;
    public final List singleProviders;
    public final List collectionProviders;

    static {
        InstanceProvider.of(Collections.emptySet());
    }

    public SetProvider(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Object get() {
        List singleProviders = this.singleProviders;
        int size = singleProviders.size();
        List collectionProviders = this.collectionProviders;
        // Each collection provider is called once, and its result is kept, so the total size is
        // known before the set is created.
        ArrayList arrayList = new ArrayList(collectionProviders.size());
        int size2 = collectionProviders.size();
        for (int j = 0; j < size2; j++) {
            Collection collection = (Collection) ((ValueProvider) collectionProviders.get(j)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // Sizes under 3 use size+1. Larger sizes use size/0.75+1, so 12 gives 17, which fits the
        // default load factor. Sizes of 2^30 or more use Integer.MAX_VALUE.
        HashSet hashSet = new HashSet(size < 3 ? size + 1 : size < 0x40000000 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        int size3 = singleProviders.size();
        for (int j = 0; j < size3; j++) {
            Object obj = ((ValueProvider) singleProviders.get(j)).get();
            // getClass throws NullPointerException on a null element, so any null fails the whole
            // call. Duplicates collapse into one entry.
            obj.getClass();
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int j = 0; j < size4; j++) {
            for (Object obj : (Collection) arrayList.get(j)) {
                obj.getClass();
                hashSet.add(obj);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
