/*
 * Handles taps on logo and model list items. Mode 0 stores the tapped logo's resource entry name
 * as state.brand and swaps in the model page. Any other mode stores the tapped model's entry name
 * as state.model and swaps in the error page. Both paths then try to show an interstitial ad, and
 * failures are logged or ignored.
 */
package app.errors;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.PageFragment;

import ads.InterstitialHolder;
import app.core.AppServices;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.wrapper.LocationResultRunnable;

import com.google.android.gms.internal.ads.NavigationState;
import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 means fragment is a LogoFragment; any other value casts it to ModelFragment, which throws
     * ClassCastException if it is not one.
     */
    public final int mode;
    public final PageFragment fragment;
    /**
     * Position of the tapped item, used to pick its logo or model resource id.
     */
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
                NavigationState state = MainActivity.state;
                // ErrorFragment.createPageView reads state.brand as its logo.
                state.brand = ((LogoFragment) fragment).getResources().getResourceEntryName(((LogoFragment) fragment).logoResId(index));
                ((LogoFragment) fragment).transaction.replace(R.id.fragContainer, MainActivity.modelFragment);
                ((LogoFragment) fragment).transaction.commit(false);
                try {
                    // Runs after the commit, so navigation happens even when the ad fails;
                    // requireActivity throws if the fragment is detached, and that is only logged.
                    MainActivity.showAd(MainActivity.logoFragment.requireActivity(), MainActivity.logoFragment.requireContext());
                    return;
                } catch (Exception e) {
                    Log.d("logoFragment_ADS", "logoFragment_ADS");
                    return;
                }
            default:
                NavigationState state2 = MainActivity.state;
                // ErrorFragment.createPageView reads state.model as its model.
                state2.model = ((ModelFragment) fragment).getResources().getResourceEntryName(((ModelFragment) fragment).modelResIds[index]);
                ((ModelFragment) fragment).transaction.replace(R.id.fragContainer, MainActivity.errorFragment);
                ((ModelFragment) fragment).transaction.commit(false);
                try {
                    FragmentActivity activity = MainActivity.modelFragment.requireActivity();
                    // Nothing is shown while adsDisabled is set.
                    if (!MainActivity.adsDisabled) {
                        // This inner catch swallows failures while showing the ad, so the outer
                        // catch logs only failures of requireActivity.
                        try {
                            // With useCachedAd, the cached interstitial is shown if present;
                            // otherwise the holder's ad gets an event listener and is shown.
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
