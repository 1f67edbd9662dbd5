/*
 * Produces one of thirteen objects from up to four input providers, with kind deciding which
 * branch get() takes. Each call to get() reads its inputs again and builds a new object; the
 * exception is kind 2, which returns the storage its first input yields when that is not null. The
 * casts in each branch fix the type every input position must yield. A value of the wrong type
 * fails with ClassCastException when get() runs, not at construction, while a null passes the
 * cast.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.l_2;

import com.google.android.gms.internal.ads.TemplateStorage;
import com.yandex.mobile.ads.impl.G3_2;

import app.div.render.BackgroundBinder;
import app.div.render.BaseBinder;
import app.div.render.GifImageBinder;
import app.div.render.GridBinder;
import app.div.render.ImageBinder;
import app.div.render.InputBinder;
import app.div.render.SelectBinder;
import app.div.render.TextBinder;
import app.div.render.TooltipController;
import app.div.render.VideoBinder;
import app.div.render.ViewMeasurer;

import app.view.binding.ActionHandler;
import app.view.binding.CustomViewAdapter;
import app.view.binding.CustomViewBinding;
import app.view.binding.ImageLoader;
import app.view.binding.ValueTriple;
import app.view.binding.VisibilityListener;

import dispatch.ActionBinder;

import divview.CustomViewBinder;

import extensions.ExtensionController;

import histogram.LazyHolder;
import histogram.ParsingHistogramReporter;

import imagecache.ImageCache;

import images.CachingImageLoader;
import images.ImageDecoder;
import images.ImageFetcher;
import images.NoOpImageLoader;

import jobs.PatchApplier;
import jobs.PatchManager;

import loading.ImageRequestLoader;

import common.Strings;

import util.Checks;

import providers.ValueProvider;

import reporting.HistogramReporter;
import reporting.HistogramReporterDelegate;

import resolver.ResolverScope;

import statecache.ErrorCollector;
import statecache.VariableBinder;

import storage.DatabaseOpenHelper;
import storage.DefaultStorageComponent;
import storage.StorageCallback;
import storage.StorageComponent;
import storage.StorageOptions;
import storage.TemplateRepository;

import timing.TimeSource;

import video.PlayerFactory;

import viewbinder.ActionDispatcher;
import viewbinder.CustomViewFactory;
import viewbinder.ExtensionRegistry;
import viewbinder.FontResolver;
import viewbinder.PlaceholderLoader;
import viewbinder.StateController;

import widgets.AccessibilityBinder;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ServiceFactory implements ValueProvider {

   public final ValueProvider first;
   /**
    * Kinds 0 to 11 are listed cases. Any other value, such as 12 or -1, takes the default branch
    * and builds a CustomViewBinder.
    */
   public final int kind;
   public final ValueProvider second;
   public final ValueProvider third;
   public final ValueProvider fourth;

   /**
    * Only stores the providers and calls no get(), so inputs may be holders whose targets are
    * assigned later, as ComponentGraph does with deferredHolder.
    */
   public ServiceFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * In every branch but kind 6, the inputs are read in order from first to fourth before anything
    * is constructed. Side effects of those providers therefore happen in that order.
    */
   public final Object get() {
      switch (this.kind) {
         case 0: {
            ExtensionRegistry registry = (ExtensionRegistry) this.first.get();
            CustomViewAdapter adapter = (CustomViewAdapter) this.second.get();
            // The third value is fetched and passed to Strings.consume but is not stored in the
            // binding.
            Strings.consume(this.third.get());
            ExtensionController controller = (ExtensionController) this.fourth.get();
            return new CustomViewBinding(registry, adapter, controller);
         }
         case 1: {
            // Unboxing means a null from the first provider throws NullPointerException. With
            // false, the fetcher, cache and decoder are still fetched but are discarded, and a
            // NoOpImageLoader is returned.
            boolean enabled = (Boolean) this.first.get();
            ImageFetcher fetcher = (ImageFetcher) this.second.get();
            ImageCache cache = (ImageCache) this.third.get();
            ImageDecoder decoder = (ImageDecoder) this.fourth.get();
            return enabled ? new CachingImageLoader(fetcher, cache, decoder) : new NoOpImageLoader();
         }
         case 2: {
            // May be null. Casting null is allowed, and the branch below handles that case.
            StorageComponent storage = (StorageComponent) this.first.get();
            Context context = (Context) this.second.get();
            HistogramReporterDelegate reporterDelegate = (HistogramReporterDelegate) this.third.get();
            ParsingHistogramReporter parsingReporter = (ParsingHistogramReporter) this.fourth.get();
            // These three are checked even when a storage is supplied, because the checks run
            // before the null test.
            Checks.checkNotNull(context, "context");
            Checks.checkNotNull(reporterDelegate, "histogramReporterDelegate");
            Checks.checkNotNull(parsingReporter, "parsingHistogramReporter");
            // Without an injected storage, a default one is built from the context.
            if (storage == null) {
               HistogramCallback callback = new HistogramCallback(1, parsingReporter);
               G3_2 shared = ResolverScope.SHARED;
               StorageOptions options = new StorageOptions(true);
               // The same openHelper is passed to both the repository and the returned
               // DefaultStorageComponent.
               DatabaseOpenHelper openHelper = new DatabaseOpenHelper(context, options, "");
               LazyHolder lazyCallback = new LazyHolder(1, new StorageCallback(callback, 1));
               ValueTriple reporterTriple = new ValueTriple();
               reporterTriple.first = null;
               reporterTriple.second = new HistogramReporter(reporterDelegate);
               reporterTriple.third = new CopyOnWriteArraySet<>();
               TemplateStorage templateStorage = new TemplateStorage(openHelper, shared, reporterTriple, lazyCallback);
               ValueTriple storageTriple = new ValueTriple();
               storageTriple.second = templateStorage;
               storageTriple.third = shared;
               storageTriple.first = new LazyHolder(1, new l_2(null, 9, storageTriple));
               TimeSource timeSource = new TimeSource();
               new LinkedHashMap<>();
               TemplateRepository repository = new TemplateRepository(openHelper);
               storage = new DefaultStorageComponent(timeSource, repository, openHelper);
            }
            // A non-null injected storage is returned as is, without being wrapped.
            return storage;
         }
         case 3: {
            ActionHandler handler = (ActionHandler) this.first.get();
            VisibilityListener listener = (VisibilityListener) this.second.get();
            ImageLoader loader = (ImageLoader) this.third.get();
            ViewMeasurer measurer = (ViewMeasurer) this.fourth.get();
            return new ActionDispatcher(handler, listener, loader, measurer);
         }
         case 4: {
            BackgroundBinder background = (BackgroundBinder) this.first.get();
            AccessibilityBinder accessibility = (AccessibilityBinder) this.second.get();
            TooltipController tooltips = (TooltipController) this.third.get();
            StateController stateController = (StateController) this.fourth.get();
            return new BaseBinder(background, accessibility, tooltips, stateController);
         }
         case 5: {
            BaseBinder base = (BaseBinder) this.first.get();
            ImageRequestLoader requestLoader = (ImageRequestLoader) this.second.get();
            PlaceholderLoader placeholders = (PlaceholderLoader) this.third.get();
            ActionBinder actions = (ActionBinder) this.fourth.get();
            return new GifImageBinder(base, requestLoader, placeholders, actions);
         }
         case 6: {
            BaseBinder base = (BaseBinder) this.first.get();
            PatchManager patchManager = (PatchManager) this.second.get();
            PatchApplier patchApplier = (PatchApplier) this.third.get();
            // Passes the fourth provider itself, not its value, so GridBinder resolves it later.
            // In ComponentGraph this is deferredHolder, whose delegate is only set after this
            // factory is built.
            return new GridBinder(base, patchManager, patchApplier, this.fourth);
         }
         case 7: {
            BaseBinder base = (BaseBinder) this.first.get();
            ImageRequestLoader requestLoader = (ImageRequestLoader) this.second.get();
            PlaceholderLoader placeholders = (PlaceholderLoader) this.third.get();
            ActionBinder actions = (ActionBinder) this.fourth.get();
            return new ImageBinder(base, requestLoader, placeholders, actions);
         }
         case 8: {
            BaseBinder base = (BaseBinder) this.first.get();
            FontResolver fonts = (FontResolver) this.second.get();
            ErrorCollector errors = (ErrorCollector) this.third.get();
            ActionBinder actions = (ActionBinder) this.fourth.get();
            return new InputBinder(base, fonts, errors, actions);
         }
         case 9: {
            BaseBinder base = (BaseBinder) this.first.get();
            FontResolver fonts = (FontResolver) this.second.get();
            ErrorCollector errors = (ErrorCollector) this.third.get();
            ActionBinder actions = (ActionBinder) this.fourth.get();
            return new SelectBinder(base, fonts, errors, actions);
         }
         case 10: {
            BaseBinder base = (BaseBinder) this.first.get();
            FontResolver fonts = (FontResolver) this.second.get();
            ImageRequestLoader requestLoader = (ImageRequestLoader) this.third.get();
            // Unboxed like kind 1, so a null here throws NullPointerException.
            boolean enabled = (Boolean) this.fourth.get();
            return new TextBinder(base, fonts, requestLoader, enabled);
         }
         case 11: {
            BaseBinder base = (BaseBinder) this.first.get();
            VariableBinder variables = (VariableBinder) this.second.get();
            ImageLoader loader = (ImageLoader) this.third.get();
            PlayerFactory players = (PlayerFactory) this.fourth.get();
            return new VideoBinder(base, variables, loader, players);
         }
         // Mirrors kind 0 but builds a CustomViewBinder from a CustomViewFactory. The third value
         // is again only consumed.
         default: {
            CustomViewFactory factory = (CustomViewFactory) this.first.get();
            CustomViewAdapter adapter = (CustomViewAdapter) this.second.get();
            Strings.consume(this.third.get());
            ExtensionController controller = (ExtensionController) this.fourth.get();
            return new CustomViewBinder(factory, adapter, controller);
         }
      }
   }
}
