/*
 * Bundles what HistogramProviderFactory reads: a configuration provider, an executor and a
 * histogram provider, which may be null, as it is in ReporterSingleton.defaultConfig.
 */
package app.view.binding;

import providers.ValueProvider;

import java.util.concurrent.ExecutorService;

public final class HistogramConfig {
   public final ValueProvider configProvider;
   public final ExecutorService executor;
   public final ValueProvider histogramProvider;

   public HistogramConfig(ValueProvider histogramProvider, ExecutorService executor, ValueProvider configProvider) {
      this.histogramProvider = histogramProvider;
      this.executor = executor;
      this.configProvider = configProvider;
   }
}
