package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import providers.ValueProvider;

public class ProvidersTest {
    @Test
    public void cachedProviderComputesOnce() {
        AtomicInteger calls = new AtomicInteger();
        ValueProvider cached = CachedProvider.wrapProvider(() -> new Object[] {calls.incrementAndGet()});
        assertSame(cached.get(), cached.get());
        assertEquals(1, calls.get());
        assertSame(cached, CachedProvider.wrapProvider(cached));
    }

    @Test
    public void cachedProviderRejectsAReentrantDifferentValue() {
        CachedProvider[] self = new CachedProvider[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = new CachedProvider(() -> depth.incrementAndGet() == 1 ? self[0].get() + "-outer" : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }

    @Test
    public void instanceAndDelegatingProvidersHandOnTheirValue() {
        Object value = new Object();
        assertSame(value, InstanceProvider.of(value).get());
        assertThrows(NullPointerException.class, () -> InstanceProvider.of(null));
        DelegatingProvider delegating = new DelegatingProvider();
        assertThrows(IllegalStateException.class, delegating::get);
        delegating.delegate = InstanceProvider.of(value);
        assertSame(value, delegating.get());
    }

    @Test
    public void setProviderJoinsSinglesAndCollectionsIntoOneUnmodifiableSet() {
        SetProvider provider = new SetProvider(Arrays.asList(InstanceProvider.of("a"), InstanceProvider.of("b")),
                Collections.singletonList(InstanceProvider.of(Arrays.asList("b", "c"))));
        Set set = (Set) provider.get();
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
        assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
        SetProvider withNull = new SetProvider(Collections.singletonList(InstanceProvider.EMPTY), Collections.emptyList());
        assertThrows(NullPointerException.class, withNull::get);
    }
}
