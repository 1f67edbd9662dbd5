package app.view.binding;

import inject.Provider;

import java.util.concurrent.ExecutorService;

public final class HistogramConfig {
   public final Provider configProvider;
   public final ExecutorService executor;
   public final Provider histogramProvider;

   /**
    * histogramProvider may be null, as in ReporterSingleton.defaultConfig.
    * HistogramProviderFactory reads the other two.
    */
   public HistogramConfig(Provider histogramProvider, ExecutorService executor, Provider configProvider) {
      this.histogramProvider = histogramProvider;
      this.executor = executor;
      this.configProvider = configProvider;
   }
}
