/*
 * Builds the shared providers that ComponentGraph draws on: a holder for the Context, several
 * HistogramProviderFactory providers made from one HistogramConfig with different ints, a storage
 * provider, and four set-element providers. Each field is assigned once in the constructor, in
 * dependency order, because every factory receives providers that were built before it.
 */
package app.di;

import android.content.Context;

import app.injection.CachedProvider;
import app.injection.InstanceProvider;

import app.view.binding.HistogramConfig;
import app.view.binding.HistogramProviderFactory;

import histogram.HistogramDefaults;

import seltenix.MappedProvider;
import seltenix.SetElementProviders;

import providers.ValueProvider;

import storage.StorageComponent;

public final class CoreModule {
   public final CoreModule self = this;
   public final HistogramConfig accessor;
   public final InstanceProvider contextHolder;
   public final ValueProvider preferenceSupplier;
   public final ValueProvider transportSupplier;
   public final HistogramProviderFactory histogramFactory;
   public final TripleServiceFactory bridgeProvider;
   public final HistogramProviderFactory monitorAccessor;
   public final ValueProvider storeSupplier;
   public final ValueProvider loggerSupplier;
   public final ValueProvider sanitizerSupplier;
   public final ValueProvider seedSupplier;
   public final ValueProvider maskSupplier;
   public final ValueProvider rulesSupplier;
   public final ValueProvider tagSupplier;

   public CoreModule(HistogramConfig config, Context context, StorageComponent storage) {
      this.accessor = config;
      this.contextHolder = InstanceProvider.of(context);
      // This local factory is not wrapped itself; it is paired with the context to form
      // preferenceSupplier, which ComponentGraph uses for trackerSupplier.
      HistogramProviderFactory preferenceFactory = new HistogramProviderFactory(config, 4);
      this.preferenceSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.contextHolder, preferenceFactory, 1));
      this.transportSupplier = CachedProvider.wrapProvider(new HistogramProviderFactory(config, 3));
      this.histogramFactory = new HistogramProviderFactory(config, 2);
      ValueProvider defaults = CachedProvider.wrapProvider(HistogramDefaults.INSTANCE);
      HistogramProviderFactory histogramFactory = this.histogramFactory;
      // Left unwrapped and shared by storeSupplier, sanitizerSupplier and ComponentGraph's
      // sinkHolderSupplier.
      this.bridgeProvider = new TripleServiceFactory(histogramFactory, this.transportSupplier, defaults, 3);
      this.monitorAccessor = new HistogramProviderFactory(config, 1);
      this.storeSupplier = CachedProvider.wrapProvider(new TripleServiceFactory(histogramFactory, this.bridgeProvider, this.monitorAccessor, 2));
      ValueProvider baseProvider = CachedProvider.wrapProvider(new HistogramProviderFactory(config, 0));
      this.loggerSupplier = CachedProvider.wrapProvider(new MappedProvider(baseProvider, 4));
      // A null storage becomes InstanceProvider.EMPTY. ServiceFactory kind 2 builds a default
      // storage whenever its first provider yields null.
      InstanceProvider storageHolder = storage == null ? InstanceProvider.EMPTY : new InstanceProvider(storage);
      // ServiceFactory kind 2 yields the StorageComponent. bridgeProvider must supply the
      // HistogramReporterDelegate and storeSupplier the ParsingHistogramReporter.
      this.sanitizerSupplier = CachedProvider.wrapProvider(new ServiceFactory(storageHolder, this.contextHolder, this.bridgeProvider, this.storeSupplier, 2));
      // These four providers are collected, in this order, into ComponentGraph's registrySupplier.
      this.seedSupplier = CachedProvider.wrapProvider(SetElementProviders.seedProvider);
      this.maskSupplier = CachedProvider.wrapProvider(SetElementProviders.maskProvider);
      this.rulesSupplier = CachedProvider.wrapProvider(SetElementProviders.rulesProvider);
      this.tagSupplier = CachedProvider.wrapProvider(SetElementProviders.tagProvider);
   }
}
