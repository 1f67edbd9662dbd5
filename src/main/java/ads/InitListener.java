package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The app waits for nothing from the Google ads start: the banner and interstitial are requested beside it. */
public final class InitListener implements OnInitializationCompleteListener {
    /**
     * Empty: nothing in the app depends on initialization having finished.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
