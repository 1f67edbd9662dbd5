/*
 * Returns the shared HistogramConfiguration.INSTANCE for kind 0 and a new Builder(13) on every
 * call for any other kind; ReporterSingleton uses kind 0 as its default configuration provider.
 */
package app.view.binding;

import histogram.HistogramConfiguration;
import providers.ValueProvider;
import support.Builder;

public final class ProviderFactory implements ValueProvider {
   public final int kind;

   public ProviderFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
      case 0:
         return HistogramConfiguration.INSTANCE;
      default:
         return new Builder(13);
      }
   }
}
