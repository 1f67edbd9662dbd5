/*
 * Supplies histogram dependencies from one shared HistogramConfig, chosen by kind: the reporter,
 * the executor, the configuration or a wrapper over the configured buckets. Each kind that needs
 * the configuration calls configProvider again on every get() instead of keeping an earlier
 * result.
 */
package app.view.binding;

import providers.ValueProvider;

import common.Strings;

import histogram.HistogramBuckets;
import histogram.HistogramConfiguration;
import histogram.HistogramConfigurationImpl;
import histogram.HistogramReporter;
import histogram.HistogramWrapper;

import util.Checks;

import java.util.concurrent.ExecutorService;

public final class HistogramProviderFactory implements ValueProvider {
   // Selects which dependency get() supplies.
   public final int kind;
   public final HistogramConfig config;

   public HistogramProviderFactory(HistogramConfig config, int kind) {
      this.kind = kind;
      this.config = config;
   }

   @Override
   public final Object get() {
      ExecutorService executor;
      Object value;
      switch (this.kind) {
      case 0:
         // The configuration must be a HistogramConfigurationImpl; any other
         // HistogramConfiguration throws ClassCastException here, and the same holds in case 3.
         value = ((HistogramConfigurationImpl) ((HistogramConfiguration) this.config.configProvider.get())).reporter.get();
         Checks.checkNotNullExpressionValue(value, "histogramConfiguration.g…geHistogramReporter.get()");
         return (HistogramReporter) value;
      case 3:
         Object wrapperInstance = HistogramWrapper.INSTANCE;
         HistogramBuckets buckets = (HistogramBuckets) ((HistogramConfigurationImpl) ((HistogramConfiguration) this.config.configProvider.get())).buckets.get();
         // Builds a new wrapper on every call from the buckets the configuration supplies at that
         // moment.
         return new HistogramWrapper(buckets);
      case 2:
         value = this.config.configProvider.get();
         Checks.checkNotNullExpressionValue(value, "histogramConfiguration.get()");
         return (HistogramConfiguration) value;
      case 1:
         executor = this.config.executor;
         Checks.requireNonNull(executor);
         return executor;
      default:
         // Any other kind calls the histogram provider only if it is set, passes the result to
         // Strings.consume and returns null; with ReporterSingleton.defaultConfig the provider is
         // null, so nothing is called.
         ValueProvider provider = this.config.histogramProvider;
         if (provider != null) {
            Strings.consume(provider.get());
         }
         return null;
      }
   }
}
