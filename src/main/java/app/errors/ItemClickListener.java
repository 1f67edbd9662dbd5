package app.errors;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.PageFragment;

import ads.InterstitialHolder;
import app.core.AppServices;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.wrapper.LocationResultRunnable;

import com.google.android.gms.internal.ads.X1_2;
import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

/**
 * Mode 0 expects a LogoFragment and records the chosen logo; any other mode expects a
 * ModelFragment and records the model. A mismatched fragment throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final PageFragment fragment;
    public final int index;

    public ItemClickListener(PageFragment fragment, int index, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int index = this.index;
        PageFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                X1_2 state = MainActivity.state;
                // ErrorFragment.w reads state.d as its logo.
                state.d = ((LogoFragment) fragment).m().getResourceEntryName(((LogoFragment) fragment).logoResId(index));
                ((LogoFragment) fragment).transaction.replace(R.id.fragContainer, MainActivity.modelFragment);
                ((LogoFragment) fragment).transaction.commit(false);
                try {
                    MainActivity.showAd(MainActivity.logoFragment.I(), MainActivity.logoFragment.J());
                    return;
                } catch (Exception e) {
                    Log.d("logoFragment_ADS", "logoFragment_ADS");
                    return;
                }
            default:
                X1_2 state2 = MainActivity.state;
                // ErrorFragment.w reads state.e as its model.
                state2.e = ((ModelFragment) fragment).m().getResourceEntryName(((ModelFragment) fragment).modelResIds[index]);
                ((ModelFragment) fragment).transaction.replace(R.id.fragContainer, MainActivity.errorFragment);
                ((ModelFragment) fragment).transaction.commit(false);
                // Ad errors never escape onClick: the inner catch drops them silently and the
                // outer one logs them.
                try {
                    FragmentActivity activity = MainActivity.modelFragment.I();
                    // No ad is shown when ads are disabled. With the cached option on, only the
                    // cached interstitial is tried; if it is null nothing is shown and the holder
                    // is not used instead.
                    if (!MainActivity.adsDisabled) {
                        try {
                            if (MainActivity.useCachedAd) {
                                InterstitialAd res = AppServices.cachedConfig;
                                if (res != null) {
                                    res.show(activity);
                                    return;
                                }
                                return;
                            }
                            InterstitialHolder service = MainActivity.interstitialHolder;
                            if (service.ad != null) {
                                // The event listener is attached before show so it is in place for
                                // the ad's events.
                                service.ad.setAdEventListener(new LocationResultRunnable(25, service));
                                service.ad.show(activity);
                            }
                        } catch (Exception e2) {
                        }
                    }
                    return;
                } catch (Exception e3) {
                    Log.d("modelFragment_ADS", "modelFragment_ADS");
                    return;
                }
        }
    }
}
