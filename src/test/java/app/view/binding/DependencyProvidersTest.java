/*
 * Checks index-switched providers. FlagValueProvider returns a value from a BindingModule chosen
 * by its index, and HistogramProviderFactory and ProviderFactory give objects built from or held
 * by a HistogramConfig in the same way. PendingCounterTracker counts started single loads against
 * ended ones. Once the full preload has started, it reports one boolean to its callback: true when
 * the report had to wait for a pending load, false when none was pending. ColdStartTracker reads
 * and clears a static flag, so only the first tracker after the flag is set is cold.
 */
package app.view.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import histogram.HistogramBuckets;
import histogram.HistogramConfiguration;
import histogram.HistogramConfigurationImpl;
import histogram.HistogramReporter;
import histogram.HistogramWrapper;
import profiles.EmptyProfile;
import support.Builder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;

public class DependencyProvidersTest {
    @Test
    public void flagValueProviderGivesEachBindingsValue() {
        BindingModule module = new BindingModule();
        module.settings = new Settings();
        // Both flags are set so that indices 17 and 27 come out true while index 18 still comes
        // out false.
        module.flag17 = true;
        module.defaultFlag = true;
        // assertSame, so index 0 must give the module's own settings object.
        assertSame(module.settings, new FlagValueProvider(module, 0).get());
        assertSame(Absent.INSTANCE, new FlagValueProvider(module, 4).get());
        assertNull(new FlagValueProvider(module, 5).get());
        assertSame(Disabled.INSTANCE, new FlagValueProvider(module, 9).get());
        // 0.0F boxes to a Float, so the provider must return a Float; a Double zero would not be
        // equal.
        assertEquals(0.0F, new FlagValueProvider(module, 12).get());
        assertSame(EmptyProfile.INSTANCE, new FlagValueProvider(module, 15).get());
        assertEquals(true, new FlagValueProvider(module, 17).get());
        assertEquals(false, new FlagValueProvider(module, 18).get());
        assertEquals(true, new FlagValueProvider(module, 27).get());
        // A required value left unset fails when read, not later.
        assertThrows(NullPointerException.class, () -> new FlagValueProvider(module, 11).get());
        assertThrows(NullPointerException.class, () -> new FlagValueProvider(null, 3).get());
    }

    @Test
    public void histogramAndProviderFactoriesGiveTheirObjects() {
        // The shared default config covers indices 0 to 3: a reporter, the config's own executor,
        // the configuration singleton and a wrapper.
        HistogramConfig config = ReporterSingleton.defaultConfig;
        assertTrue(new HistogramProviderFactory(config, 0).get() instanceof HistogramReporter);
        assertSame(config.executor, new HistogramProviderFactory(config, 1).get());
        assertSame(HistogramConfiguration.INSTANCE, new HistogramProviderFactory(config, 2).get());
        assertTrue(new HistogramProviderFactory(config, 3).get() instanceof HistogramWrapper);
        // the wrapper carries the configuration's own buckets
        HistogramBuckets buckets = new HistogramBuckets(10, 100);
        HistogramConfig custom = new HistogramConfig(null, null, () -> new HistogramConfigurationImpl(HistogramReporter::new, () -> buckets));
        // The wrapper holds the very buckets instance that the custom configuration's supplier
        // returns.
        assertSame(buckets, ((HistogramWrapper) new HistogramProviderFactory(custom, 3).get()).buckets);
        List<Object> fetched = new ArrayList<>();
        HistogramConfig withProvider = new HistogramConfig(() -> fetched.add("fetched"), Executors.newSingleThreadExecutor(), new ProviderFactory(0));
        assertNull(new HistogramProviderFactory(withProvider, 4).get());
        // One get() of index 4 ran the config's first argument once and returned null.
        assertEquals(1, fetched.size());
        // Index 1 with a null executor throws instead of returning null.
        assertThrows(NullPointerException.class, () -> new HistogramProviderFactory(new HistogramConfig(null, null, new ProviderFactory(0)), 1).get());
        assertEquals(13, ((Builder) new ProviderFactory(1).get()).size);
    }

    @Test
    public void preloadIsDoneOnceEveryStartedLoadHasEnded() {
        List<Boolean> done = new ArrayList<>();
        PendingCounterTracker tracker = new PendingCounterTracker(done::add);
        tracker.onSingleLoadingStarted();
        tracker.onSingleLoadingStarted();
        // onEvent ends one of the two started loads; one stays pending, so the preload start below
        // does not report yet.
        tracker.onEvent(null);
        tracker.onFullPreloadStarted();
        assertTrue(done.isEmpty());
        // onComplete ends the last pending load after the preload has started, so the report fires
        // now, with true.
        tracker.onComplete();
        assertEquals(List.of(true), done);

        List<Boolean> none = new ArrayList<>();
        // No load was started, so starting the preload reports false at once.
        new PendingCounterTracker(none::add).onFullPreloadStarted();
        assertEquals(List.of(false), none);

        // Loads that all end before the preload has started are told once, when it starts.
        List<Boolean> early = new ArrayList<>();
        PendingCounterTracker quick = new PendingCounterTracker(early::add);
        quick.onSingleLoadingStarted();
        quick.onEvent(null);
        assertTrue(early.isEmpty());
        quick.onFullPreloadStarted();
        assertEquals(List.of(false), early);
    }

    @Test
    public void firstTrackerOfTheProcessIsCold() {
        // coldAvailable is static and shared by the whole process, so it is set first and earlier
        // trackers cannot decide the result.
        ColdStartTracker.coldAvailable.set(true);
        assertEquals("Cold", new ColdStartTracker(1L).temperature);
        assertEquals("Cool", new ColdStartTracker(2L).temperature);
        // The first constructor consumed the flag.
        assertFalse(ColdStartTracker.coldAvailable.get());
    }
}
