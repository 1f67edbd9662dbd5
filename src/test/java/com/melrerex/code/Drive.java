package com.melrerex.code;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.billing.BillingHelper;
import com.android.billingclient.api.c_2;
import app.core.AppServices;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Drives MainActivity as a user does; start() first clears the static state earlier tests left, the store's purchases among it. */
final class Drive {
    static MainActivity start() {
        MainActivity.navState.backPage = MainActivity.navState.codeIndex = 0;
        MainActivity.navState.category = MainActivity.navState.brand = MainActivity.navState.model = null;
        MainActivity.adsDisabled = false;
        MainActivity.bannerReady = false;
        MainActivity.useCachedAd = false;
        // Zero makes the next getScreenWidth measure again, here against the new activity's
        // display.
        MainActivity.screenWidth = 0;
        MainActivity.interstitialHolder.ad = null;
        MainActivity.rewardedHolder.ad = null;
        AppServices.cachedConfig = null;
        BillingHelper.skuDetailsCache.clear();
        c_2.owned.clear();
        // setup runs create, start and resume; idling then runs the work posted during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Each action idles the main looper so posted transactions and callbacks finish before the
        // caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    /** Clicks entry i of the brand or model list now shown. */
    static void pick(MainActivity activity, int i) {
        ((ViewGroup) activity.findViewById(R.id.items)).getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Category button, brand index, model index: ends on the error page. */
    static void openError(MainActivity activity, int category, int brand, int model) {
        // The category click lists brands, the first pick lists models, the second opens the error
        // page.
        click(activity, category);
        pick(activity, brand);
        pick(activity, model);
    }

    /** Chooses a code in the error page's spinner. */
    static void select(MainActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.error_spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
