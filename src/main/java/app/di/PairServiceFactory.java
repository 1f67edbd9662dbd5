package app.di;

import android.content.Context;

import app.view.binding.ImageLoader;

import caching.Cache;

import dispatch.ActionBinder;

import images.ImageFetcher;

import jobs.PatchApplier;
import jobs.PatchManager;

import providers.ValueProvider;

import state.StateManager;

import statecache.ErrorCollector;
import statecache.TemporaryStateCache;
import statecache.VariableBinder;

import viewbinder.ActionDispatcher;
import viewbinder.FontResolver;
import viewbinder.HandlerHolder;
import viewbinder.PlaceholderLoader;

/** Builds one piece of the div graph from two providers, chosen by kind. */
public final class PairServiceFactory implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public PairServiceFactory(ValueProvider first, ValueProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Nothing is cached: every call reads the providers again and returns a new object.
     */
    @Override
    public Object get() {
        // Kinds 9, 13 and 14 have no case of their own and take the default branch.
        switch (kind) {
            case 0:
                return new ImageFetcher((Boolean) first.get(), second.get());
            case 1: {
                // The send-beacon manager exists only with a send-beacon configuration.
                Object config = second.get();
                // first is read only when a config exists.
                return config == null ? null : new GraphPart((Context) first.get(), config);
            }
            case 2:
                // The div builder's provider is kept unread: the builder needs the view binder being built.
                return new PatchManager((PatchApplier) first.get(), second);
            case 3:
                return new VariableBinder((ActionBinder) first.get(), second.get());
            case 4:
                return new ErrorCollector((ActionBinder) first.get(), second.get());
            case 5:
                // Both casts must match, or get throws ClassCastException while the graph is
                // built.
                return new StateManager((Cache) first.get(), (TemporaryStateCache) second.get());
            case 6:
                return new GraphPart((ImageLoader) first.get(), (ActionBinder) second.get());
            case 7:
                // The div builder: the view creator, and the view binder's provider, read when a div is built.
                return new GraphPart(first.get(), second);
            case 8:
                return new PlaceholderLoader(first.get(), second.get());
            case 10:
                return new FontResolver(first.get(), second.get());
            case 11:
                // second must yield an ActionDispatcher; any other type fails the cast here.
                return new HandlerHolder(first.get(), (ActionDispatcher) second.get());
            default:
                // 12: the pager indicator binder; 15: the view pre-creation profile's repository (context, profile).
                return new GraphPart(first.get(), second.get());
        }
    }
}
