/*
 * Holds a CoreModule built from an application context and a HistogramConfig, and sets up a
 * default config for the whole process when the class loads.
 */
package app.view.binding;

import android.content.Context;

import app.core.AppServices;
import app.di.CoreModule;

import util.Checks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReporterSingleton {
   public static final AppServices defaultLimiter = new AppServices();
   public static final HistogramConfig defaultConfig;
   public static volatile ReporterSingleton instance;
   public final CoreModule reporter;

   static {
      // The default config has no histogram provider, uses a kind-0 ProviderFactory for the
      // configuration and holds one single-thread executor, which every user of defaultConfig
      // shares.
      ProviderFactory configProvider = new ProviderFactory(0);
      ExecutorService executor = Executors.newSingleThreadExecutor();
      Checks.checkNotNullExpressionValue(executor, "executorService ?: Execu…newSingleThreadExecutor()");
      defaultConfig = new HistogramConfig(null, executor, configProvider);
   }

   public ReporterSingleton(Context context, HistogramConfig config) {
      // CoreModule is given the application context and never the caller's context.
      Context applicationContext = context.getApplicationContext();
      Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      this.reporter = new CoreModule(config, applicationContext, null);
   }
}
