// Stand-in for Google Mobile Ads internals: the signal generator that loads the SDK core in a WebView.
package signals;

import app.internal.DispatchHolder;

import com.google.android.gms.internal.ads.AsyncCallback;
import com.google.android.gms.internal.ads.EventReporter;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final EventReporter reporter;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    /** Loads the SDK core (in place of the WebView). */
    public final Callable<SdkCore> loader;
    /** Told the outcome of each load: the app's init callback (DispatchHolder kind 0). */
    public AsyncCallback callback;

    public SignalGenerator(EventReporter reporter, Callable<SdkCore> loader) {
        this.reporter = reporter;
        this.loader = loader;
        this.callback = new DispatchHolder(0, this);
    }

    public void initializeWebView() {
        SdkCore core;
        try {
            core = loader.call();
        } catch (Throwable th) {
            callback.onFailure(th);
            return;
        }
        callback.onResult(core);
    }
}
