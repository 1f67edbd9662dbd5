/*
 * Builds a ComponentGraph from the reporter's CoreModule and a BindingModule filled with empty
 * anonymous implementations, then checks what the graph wires. The view binder applies a div's
 * visibility and is reused, the state manager takes the module cache and a temporary state cache,
 * and the handler holder's dispatcher receives the module settings. Further tests check that
 * missing module values throw NullPointerException when the binder is first requested, and that
 * the default storage component keeps templates in a database another component can read.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.injection.InstanceProvider;
import app.view.binding.Absent;
import app.view.binding.BindingModule;
import app.view.binding.ColdStartTracker;
import app.view.binding.ReporterSingleton;
import app.view.binding.Settings;

import caching.Cache;
import callbacks.Renderer;
import expressions.Expression;
import logging.Logger;
import model.Div;
import model.Visibility;
import profiles.EmptyProfile;
import state.StateManager;
import statecache.StateCache;
import statecache.TemporaryStateCache;
import storage.DefaultStorageComponent;
import storage.StorageComponent;
import viewbinder.ActionDispatcher;
import viewbinder.HandlerHolder;
import views.ActionHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DivGraphTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * CoreModule comes from the reporter built with the default config; the storage tests reuse
     * its suppliers and context holder.
     */
    final CoreModule core = new ReporterSingleton(context, ReporterSingleton.defaultConfig).reporter;

    /**
     * Each call makes a new graph over the shared core, so a test can vary the module without
     * reusing graph state.
     */
    ComponentGraph graph(BindingModule module) {
        return new ComponentGraph(core, module, new ContextThemeWrapper(context, 0), 0, new ColdStartTracker(0L),
                new TemporaryStateCache(), new StateCache());
    }

    /**
     * Fills the module's settings, values, cache, list, renderer, logger and profile;
     * graphNeedsTheConfiguredValues nulls one value at a time.
     */
    static BindingModule module() {
        BindingModule module = new BindingModule();
        module.settings = new Settings();
        module.values = new HashMap();
        module.cache = new Cache() {};
        module.items = new ArrayList();
        module.primary = new Renderer() {};
        module.first = new Logger() {};
        module.holder = EmptyProfile.INSTANCE;
        return module;
    }

    @Test
    public void graphGivesTheViewBinderStateManagerAndHandlerHolder() {
        BindingModule module = module();
        ComponentGraph graph = graph(module);
        View view = new View(context);
        // The visibility expression is a constant, so the view is already GONE when bind returns.
        graph.getViewBinder().bind(view, new Div(Expression.constant(Visibility.GONE)), new ActionHolder(null, "log"));
        assertEquals(View.GONE, view.getVisibility());
        assertSame(graph.getViewBinder(), graph.getViewBinder());

        StateManager states = graph.getStateManager();
        // inputs is positional: slot 0 holds the module's own cache object and slot 1 a
        // TemporaryStateCache.
        assertSame(module.cache, states.inputs[0]);
        assertTrue(states.inputs[1] instanceof TemporaryStateCache);

        HandlerHolder handlers = graph.getHandlerHolder();
        ActionDispatcher dispatcher = (ActionDispatcher) handlers.inputs[1];
        // Slot 0 of the dispatcher holds Absent and slot 2 the module settings; slot 1 is not
        // checked.
        assertSame(Absent.INSTANCE, dispatcher.inputs[0]);
        assertSame(module.settings, dispatcher.inputs[2]);
    }

    @Test
    public void graphNeedsTheConfiguredValues() {
        BindingModule module = module();
        // flag25 is non-null by default; nulling it makes the first getViewBinder call throw.
        module.flag25 = null;
        assertThrows(NullPointerException.class, () -> graph(module).getViewBinder());
        BindingModule noRenderer = module();
        noRenderer.primary = null;
        assertThrows(NullPointerException.class, () -> graph(noRenderer).getViewBinder());
    }

    @Test
    public void defaultStorageStoresAndReadsTemplates() {
        // With no storage passed to the core module, the supplier yields a
        // DefaultStorageComponent.
        StorageComponent storage = (StorageComponent) core.sanitizerSupplier.get();
        assertTrue(storage instanceof DefaultStorageComponent);
        storage.saveTemplate("card", "{\"type\":\"text\"}");
        // Saving the same name twice keeps the later JSON, and an unknown name reads as null.
        storage.saveTemplate("card", "{\"type\":\"image\"}");
        assertEquals("{\"type\":\"image\"}", storage.readTemplate("card"));
        assertNull(storage.readTemplate("other"));
        // Another component over the same database reads what this one stored.
        StorageComponent again = (StorageComponent) new ServiceFactory(InstanceProvider.EMPTY, core.contextHolder, core.bridgeProvider, core.storeSupplier, 2).get();
        assertEquals("{\"type\":\"image\"}", again.readTemplate("card"));
    }

    @Test
    public void givenStorageIsKeptAndContextIsRequired() {
        StorageComponent given = (StorageComponent) core.sanitizerSupplier.get();
        assertSame(given, new CoreModule(ReporterSingleton.defaultConfig, context, given).sanitizerSupplier.get());
        // InstanceProvider.EMPTY in the context slot leaves no context, so get throws
        // NullPointerException.
        ServiceFactory noContext = new ServiceFactory(InstanceProvider.EMPTY, InstanceProvider.EMPTY, core.bridgeProvider, core.storeSupplier, 2);
        assertThrows(NullPointerException.class, noContext::get);
    }
}
