/*
 * Checks that the initialization listener, built from a callback and an integer kind, reports
 * success exactly once and starts one of four ad adapters chosen by that kind. The start helper
 * resets the static initialized flags on all four adapters, and the success counter, before each
 * run. Because of that reset, the flags from one kind never leak into the next call.
 */
package ads.init;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.admob.mobileads.YandexBanner;
import com.admob.mobileads.YandexInterstitial;
import com.admob.mobileads.YandexNative;
import com.admob.mobileads.YandexRewarded;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import org.junit.Test;

public class YandexInitListenerTest {
    private int successes;

    private final InitializationCompleteCallback callback = new InitializationCompleteCallback() {
        @Override
        public void onInitializationSucceeded() {
            successes++;
        }

        @Override
        public void onInitializationFailed(String error) {
            // A failure report ends the test at once, so every kind checked here must take the
            // success path.
            fail(error);
        }
    };

    /** Banner, interstitial, native, rewarded: which adapters have started after the listener of kind runs. */
    private boolean[] start(int kind) {
        YandexBanner.initialized = false;
        YandexInterstitial.initialized = false;
        YandexNative.initialized = false;
        YandexRewarded.initialized = false;
        successes = 0;
        new YandexInitListener(callback, kind).onInitializationCompleted();
        // Exactly one success is expected per listener run, so a repeated callback would fail
        // here.
        assertEquals(1, successes);
        return new boolean[] {YandexBanner.initialized, YandexInterstitial.initialized, YandexNative.initialized,
                YandexRewarded.initialized};
    }

    @Test
    public void kindsZeroToThreeStartBannerInterstitialNativeAndRewarded() {
        assertArrayEquals(new boolean[] {true, false, false, false}, start(0));
        assertArrayEquals(new boolean[] {false, true, false, false}, start(1));
        assertArrayEquals(new boolean[] {false, false, true, false}, start(2));
        assertArrayEquals(new boolean[] {false, false, false, true}, start(3));
    }

    @Test
    public void anyOtherKindStartsTheRewardedAdapter() {
        // Kinds outside 0 to 3, here 7 and -1, are expected to fall through to the rewarded
        // adapter, which is the last slot of the returned array.
        assertArrayEquals(new boolean[] {false, false, false, true}, start(7));
        assertArrayEquals(new boolean[] {false, false, false, true}, start(-1));
    }
}
