/*
 * Hosts one fragment container whose page is swapped by button clicks and back presses, and at
 * creation sets up billing plus Yandex and Google ad sources. Pages, ad holders and the fragment
 * manager are static fields filled in onCreate, so OnClickFragment, onBackPressed and showAd rely
 * on onCreate having run first. The shared navState object carries the category the main page
 * displays and the page a back press returns to. onResume measures the usable screen width, which
 * getScreenWidth hands out with a fallback.
 */
package com.melrerex.code;

import ads.BannerController;
import ads.BannerListener;
import ads.InitListener;
import ads.InterstitialCallback;
import ads.InterstitialHolder;
import ads.RewardedHolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.billing.BillingHelper;
import app.errors.ErrorFragment;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.NavigationState;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import app.menu.PopupLayoutListener;
import app.menu.ResultHolder;

import app.wrapper.LocationResultRunnable;

import app.internal.DispatchHolder;

import fragments.AboutFragment;
import fragments.BillingFragment;
import fragments.HelpFragment;
import fragments.MainFragment;
import fragments.SettingsFragment;

import holders.AdsHolder;

import app.ads.SwitchHandler;

import loaders.LoadCallback;

public class MainActivity extends FragmentActivity {
    /**
     * Kept so that the second press of a double back press can cancel the warning still on screen.
     */
    public Toast toast;
    /**
     * Time in milliseconds of the last warned back press; it starts at 0, so the first top-level
     * press always warns.
     */
    public long lastBackPressTime;
    /**
     * The page fields are replaced with fresh instances in each onCreate, so they point at the
     * latest activity's pages.
     */
    public static HelpFragment helpPage;
    public static MainFragment mainPage;
    public static SettingsFragment settingsPage;
    public static AboutFragment aboutPage;
    public static BillingFragment billingPage;
    /**
     * Same instance as mainPage, assigned in onCreate.
     */
    public static MainFragment logoFragment;
    /**
     * Same instance as settingsPage, assigned in onCreate.
     */
    public static SettingsFragment modelFragment;
    public static ErrorFragment errorFragment;
    public static boolean useCachedAd;
    /**
     * When true, showAd does nothing.
     */
    public static boolean adsDisabled;
    /**
     * Stays 0 until the first onResume; getScreenWidth substitutes 500 for any value of 0 or
     * below.
     */
    public static int screenWidth;

    public static final RewardedHolder rewardedHolder = new RewardedHolder();
    public static final InterstitialHolder interstitialHolder = new InterstitialHolder();
    /**
     * Its adView field holds the Google banner view found in onCreate.
     */
    public static final ResultHolder bannerHolder = new ResultHolder(23);
    public static final AdsHolder adsHolder = new AdsHolder();
    public static final BannerController adController = new BannerController();
    // navigation state: current page and title
    public static final NavigationState navState = new NavigationState();
    /**
     * Another name for navState; both refer to one object, so a change through either is seen by
     * both.
     */
    public static final NavigationState state = navState;
    /**
     * Static so other code can swap pages; it is null until onCreate assigns it.
     */
    public static FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * When true, showAd only makes the Google banner visible instead of going through
     * adController.
     */
    public static boolean bannerReady;

    static {
        // Fixed table of keys stored in navState.codeKeys before any activity is created; entries are
        // looked up by the code that reads navState, so their order and spelling must stay
        // unchanged.
        navState.codeKeys = new String[]{"_", "__", "0", "0_ff", "000", "0000", "01", "02", "03", "04", "05", "06", "07", "08",
                "09", "0e", "10", "11", "13e", "1c", "1e", "2h", "3c", "3c1", "3c2", "3c3", "3c4", "3e", "3e1", "3e2",
                "3e3", "3e4", "3h", "4c", "4c2", "4e", "4h", "5c", "5d", "5dc", "5e", "6c", "8c", "8c1", "8e", "8e1",
                "9c", "9e1", "9e2", "a0_a9", "a0e", "a1", "a2", "ac", "ac1", "ac6", "acb", "acb1", "ae", "al01", "al02",
                "al03", "al04", "al05", "al06", "al07", "al08", "al09", "al10", "al11", "al12", "al13", "al15", "al99",
                "b", "b0", "b2", "bc", "bc2", "bdd", "be", "be1", "be2", "be3", "c", "c0", "c1", "c2", "ce", "cf", "cl",
                "d", "d0", "d01", "d02", "d03", "d04", "d07", "d1", "d17", "d21", "d5", "dc", "dc1", "dc2", "dc3", "dd",
                "ddc", "de", "de1", "de2", "df", "dh", "dp", "dr", "ds", "e0", "e00", "e01", "e01_PA", "e02", "e02_PA",
                "e02_PC", "e03", "e03_PA", "e03_PC", "e04", "e04_PA", "e04_PC", "e05", "e05_PA", "e05_PC", "e06",
                "e06_PC", "e07", "e07_PA", "e07_PC", "e08_PA", "e08_PC", "e09_PC", "e1", "e10", "e10_PA", "e11",
                "e11_PA", "e11_PC", "e12", "e12_PA", "e13", "e14", "e14_PA", "e15", "e15_PA", "e16", "e17", "e18",
                "e19", "e2", "e20", "e21", "e21_PC", "e22", "e22_PC", "e23", "e24", "e25", "e26", "e27", "e28", "e3",
                "e30_PC", "e31", "e31_PC", "e32", "e32_PC", "e33", "e34", "e35", "e36", "e37", "e38", "e39", "e3a",
                "e4", "e40", "e41", "e42", "e42_PC", "e43", "e44", "e45", "e5", "e50", "e51", "e52", "e52_PC", "e53",
                "e54", "e55", "e56", "e57", "e58", "e59", "e5a", "e5b", "e5c", "e5d", "e5e", "e5f", "e6", "e61", "e62",
                "e66", "e67", "e68", "e69", "e7", "e71", "e74", "e8", "e82", "e83", "e84", "e85", "e9", "e91", "e92",
                "e93", "e94", "e95", "e96", "e97", "e98", "e99", "e9a", "ea", "ea1", "ea2", "ea4", "ea5", "ea6", "eb0",
                "eb1", "eb2", "eb3", "ebe", "ebf", "ec", "ec1", "ec2", "ed", "ee", "ef", "ef0", "ef1", "ef2", "ef3",
                "ef4", "ef5", "eg", "eh0", "eh1", "eh2", "eh3", "ehe", "ehf", "er", "err01", "err02", "err03", "err04",
                "err05", "err06", "err07", "err08", "err09", "err1", "err10", "err11", "err12", "err13", "err14",
                "err15", "err16", "err17", "err18", "err2", "err20", "err22", "err3", "err4", "err5", "err6", "err7",
                "err8", "err9", "error", "es", "et", "euar", "ex", "f0", "f00", "f01", "f01_GP1_GP5",
                "f01_WA_101_121_132_162", "f02", "f02_GP1_GP5", "f02_WA_101_121_132_162", "f03", "f04", "f04_GP1_GP5",
                "f04_PG1_PG3", "f04_WA_101_121_132_162", "f05", "f05_GP1_GP5", "f05_PG1_PG3", "f05_WA_101_121_132_162",
                "f06", "f07", "f08", "f09", "f1", "f10", "f11", "f12", "f13", "f14", "f15", "f16", "f17", "f18", "f19",
                "f2", "f20", "f21", "f22", "f23", "f24", "f25", "f26", "f27", "f28", "f29", "f3", "f31", "f32", "f34",
                "f36", "f37", "f38", "f4", "f40", "f41", "f42", "f43", "f44", "f5", "f57", "f59", "f6", "f60", "f61",
                "f63", "f67", "f7", "f8", "f9", "fa", "fb", "fc", "fdl", "fdu", "fe", "ff", "fp", "fs", "fxxx", "h",
                "h1", "h14_24", "h1c", "h2", "h3", "h30_39", "h3d", "h3l", "h4", "h5", "h6", "h60_65", "h7", "h11",
                "h20", "h33", "h71", "h8", "h82", "hc", "hc1", "hc2", "he", "he1", "he2", "hlh", "hlk", "hot", "i10",
                "i20", "i30", "i50", "i60", "i70", "i80", "i90", "iA0", "ib0", "ic0", "id0", "ie", "iF0", "l", "l0p0",
                "lc", "le", "lf", "none", "nosalt", "oc", "oe", "of", "pe", "pf", "pfe", "pof", "pt", "q", "r1", "r5",
                "rd", "rs", "se", "sel", "z", "sr", "sud", "t_12", "t_v_1", "t_v_2", "t_v_3", "t_v_4", "t_v_5", "t_v_6",
                "t_v_7", "t_v_8", "t_v_9", "tc", "tc1", "tc2", "tc3", "tc4", "tcl", "te", "te1", "te2", "te3", "u4",
                "ub", "uc", "ue", "unb", "door"};
    }

    /**
     * Writes the fallback back into screenWidth, so later calls return 500 until onResume measures
     * the display. Example: called before any onResume, it sees 0, stores 500 and returns 500.
     */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = 500;
        }
        return screenWidth;
    }

    /**
     * Shows either the Google banner loaded in onCreate or, when it is not ready, whatever
     * adController shows. Any exception is turned into a short toast so a failed ad never stops
     * navigation.
     */
    public static void showAd(Activity activity, Context context) {
        if (!adsDisabled) {
            try {
                if (bannerReady) {
                    bannerHolder.adView.setVisibility(View.VISIBLE);
                } else {
                    adController.show(activity, context);
                }
            } catch (Exception e) {
                // The " 4" suffix is appended to the text, which tells this failure apart from the
                // other uses of the same string.
                Toast.makeText(context, context.getString(R.string.perms_request) + " 4", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // fragment contents click listener
    @SuppressLint("NonConstantResourceId")
    public void OnClickFragment(final View variant) {
        // A new transaction is started on every click. Only the branches that change page commit
        // it, and the rest leave it unused.
        fragmentTransaction = fragmentManager.beginTransaction();
        String prodID;
        // Views whose id matches no case fall through without any effect.
        switch (variant.getId()) {
            // Opens the store listing for this package through the market URI. When no installed
            // app handles that URI, a toast is shown instead of crashing.
            case R.id.button_rate:
                try {
                    startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.perms_request, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_hlp100:
                // The product id string is all that tells BillingHelper which purchase to start.
                prodID = "help_100";
                BillingHelper.launchPurchase(this, prodID);
                break;
            case R.id.button_hlpNAds:
                prodID = "help_no_ads";
                BillingHelper.launchPurchase(this, prodID);
                break;
            case R.id.priceHlp:
                // Opens the billing page without a back stack entry; back navigation is driven by
                // navState.backPage instead.
                fragmentTransaction.replace(R.id.fragContainer, billingPage);
                fragmentTransaction.commit();
                break;
            case R.id.within_ad:
                // The rewarded ad stays null until its loader delivers one, so a tap before
                // loading finishes does nothing. The event listener is attached before show so
                // that it receives the ad's callbacks.
                RewardedAd rwd_ad = rewardedHolder.ad;
                if (rwd_ad != null) {
                    rwd_ad.setAdEventListener(new DispatchHolder(26, rewardedHolder));
                    rewardedHolder.ad.show(this);
                }
                break;
            case R.id.set_id:
                // The settings entries all open the main page and differ only in the title stored
                // in navState.category, which that page reads to decide what to display.
                navState.category = getString(R.string.app_title_settings_id);
                fragmentTransaction.replace(R.id.fragContainer, mainPage);
                fragmentTransaction.commit();
                showAd(MainActivity.this, MainActivity.this);
                break;
            case R.id.set_abt:
                navState.category = getString(R.string.app_title_settings_about);
                fragmentTransaction.replace(R.id.fragContainer, mainPage);
                fragmentTransaction.commit();
                showAd(MainActivity.this,MainActivity.this);
                break;
            case R.id.set_key:
                navState.category = getString(R.string.app_title_settings_key);
                fragmentTransaction.replace(R.id.fragContainer, mainPage);
                fragmentTransaction.commit();
                showAd(MainActivity.this,MainActivity.this);
                break;
            case R.id.set_lng:
                navState.category = getString(R.string.app_title_settings_lang);
                fragmentTransaction.replace(R.id.fragContainer, mainPage);
                fragmentTransaction.commit();
                showAd(MainActivity.this,MainActivity.this);
                break;
        }
    }

    // buttons control
    @Override
    public final void onBackPressed() {
        // Every path except the double-press exit ends in the commit at the bottom, including an
        // empty commit after the warning.
        fragmentTransaction = fragmentManager.beginTransaction();
        // navState.backPage selects the page a back press returns to: 0 is the top level (exit on double
        // press), 1 help, 2 main, 3 settings. Any other value commits an empty transaction, so
        // back does nothing.
        switch (navState.backPage) {
            case 0:
                // Example: a warned press at 10000 ms followed by one at 11500 ms falls within
                // 2000 ms and exits. A second press at 12500 ms instead shows the warning again
                // and restarts the window.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    toast.cancel();
                    // Returns early so the transaction opened above is never committed once the
                    // activity is finishing.
                    super.onBackPressed();
                    return;
                } else {
                    // Stored in the toast field so that the exiting press can cancel it.
                    toast = Toast.makeText(getBaseContext(), getResources().getString(R.string.back_warn), Toast.LENGTH_SHORT);
                    toast.show();
                    lastBackPressTime = System.currentTimeMillis();
                }
                break;
            case 1:
                fragmentTransaction.replace(R.id.fragContainer, helpPage);
                break;
            case 2:
                fragmentTransaction.replace(R.id.fragContainer, mainPage);
                break;
            case 3:
                fragmentTransaction.replace(R.id.fragContainer, settingsPage);
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up by id.
        setContentView(R.layout.activity_main);
        // init variants
        helpPage = new HelpFragment();
        mainPage = new MainFragment();
        settingsPage = new SettingsFragment();
        aboutPage = new AboutFragment();
        billingPage = new BillingFragment();
        // Aliases, not new instances, so replacing logoFragment or mainPage shows the same page.
        logoFragment = mainPage;
        modelFragment = settingsPage;
        errorFragment = new ErrorFragment();
        // set first fragment
        fragmentManager = getSupportFragmentManager();
        // Must follow getSupportFragmentManager, since onBackPressed and OnClickFragment reuse
        // this manager.
        fragmentTransaction = fragmentManager.beginTransaction();
        // add is used only for the first page; later navigation always uses replace on the same
        // container. A recreated activity keeps the page restored from its saved state.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragContainer, helpPage);
        }
        // fragment transactions stack without addtobackstack()
        fragmentTransaction.commit();
        // BILLING
        final SwitchHandler pbl = new SwitchHandler(1);
        try {
            // The billing client is built and connected before products are queried.
            // startConnection completes asynchronously, so the products are queried again once
            // the connection is set up. Any exception from this setup is reported with a toast and
            // ads setup still runs.
            BillingHelper.billingClient = BillingClient.newBuilder(this).setListener(pbl).enablePendingPurchases().build();
            // Passed to startConnection as the callback for connection results on this same
            // client.
            final LocationResultRunnable param = new LocationResultRunnable(24, BillingHelper.billingClient);
            BillingHelper.billingClient.startConnection(param);
            BillingHelper.queryProducts();
        } catch (Exception e) {
            Toast.makeText(this, R.string.bill_init, Toast.LENGTH_SHORT).show();
        }

        // ADS
        // Yandex banner
        final View yandexView = findViewById(R.id.yads);
        // The field is cleared first so it never keeps a view from an earlier activity if the
        // lookup below throws.
        BannerController.bannerView = null;
        BannerController.bannerView = yandexView.findViewById(R.id.yads);
        // The layout listener hands control to adController once the banner view has been laid out
        // and has a size.
        BannerController.bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(2, adController));

        // Yandex interstitial
        interstitialHolder.loader = new InterstitialAdLoader(this);
        // The load listener is set before loadAd so that the loaded ad reaches interstitialHolder.
        interstitialHolder.loader.setAdLoadListener(new LoadCallback(26, interstitialHolder));
        if (interstitialHolder.loader != null) {
            AdRequestConfiguration param = new AdRequestConfiguration.Builder("YOUR_YANDEX_INTERSTITIAL_UNIT_ID").build();
            interstitialHolder.loader.loadAd(param);
        }

        // Yandex rewarded
        rewardedHolder.loader = new RewardedAdLoader(this);
        // The listener delivers the loaded rewarded ad into rewardedHolder, which the within_ad
        // click reads.
        rewardedHolder.loader.setAdLoadListener(new ResultHolder(24, rewardedHolder));
        rewardedHolder.load();

        // Google interstitial
        InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", new AdRequest.Builder().build(), new InterstitialCallback(this));

        // Google banner
        final View bannCont = findViewById(R.id.adViewContainer);
        // Google Mobile Ads is initialized before the banner's load request is sent.
        MobileAds.initialize(this, new InitListener());
        bannerHolder.adView = bannCont.findViewById(R.id.adViewContainer);
        // Hidden until showAd makes it visible, so the loaded banner takes no space before that.
        bannerHolder.adView.setVisibility(View.GONE);
        ((AdView) bannerHolder.adView).setAdListener(new BannerListener());
        final AdRequest param = new AdRequest.Builder().build();
        ((AdView) bannerHolder.adView).loadAd(param);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Width is measured on each resume, so returning after a rotation picks up the new size.
        Point point = new Point();
        try {
            getWindowManager().getDefaultDisplay().getSize(point);
            // Subtracts a fixed 30-pixel margin. Example: a 1080-pixel-wide display gives 1050.
            screenWidth = point.x - 30; // margin
        } catch (final ActivityNotFoundException e) {
            Log.e("windowW", "w" + screenWidth);
            // Falls back to the same 500 that getScreenWidth uses.
            screenWidth = 500;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the width is halved. Example: a 2340-pixel display gives 2310 after the
            // margin and 1155 after halving.
            screenWidth = screenWidth / 2;
        }
    }
}
