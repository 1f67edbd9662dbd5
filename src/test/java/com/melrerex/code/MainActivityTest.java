/*
 * Robolectric tests that drive MainActivity through the helpers imported from Drive and check what
 * the user would see: which page fragment is current, toasts, the billing and ad holders, the
 * error-code spinner and the panel bitmap in the preview. Many assertions read static fields on
 * MainActivity and BillingHelper, so state is shared across activities. Most tests call start()
 * first and then compare against those statics. Pages are compared with assertSame against the
 * static page fields, so a check passes only when that same fragment object is shown.
 */
package com.melrerex.code;

import static com.melrerex.code.Drive.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.billing.BillingHelper;
import app.core.AppServices;
import fragments.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app driven from MainActivity: start, navigation, the error page and its panel picture, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFirstPageWithBillingAndAds() {
        MainActivity a = start();
        assertSame(MainActivity.helpPage, page(a));
        // Billing is checked through the shared client and its SKU cache, so the no-ads product
        // must be cached by the time start() returns.
        assertTrue(BillingHelper.billingClient.b());
        assertTrue(BillingHelper.skuDetailsCache.containsKey("help_no_ads"));
        assertNotNull(MainActivity.interstitialHolder.ad);
        assertNotNull(MainActivity.rewardedHolder.ad);
        assertNotNull(AppServices.cachedConfig);
        assertTrue(MainActivity.bannerReady);
        // Both full-screen ads are loaded, yet the banner container stays hidden on the first
        // page, and no toast has appeared.
        assertFalse(shown(a, R.id.adViewContainer));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void settingsEntriesOpenBrandsAndBackGoesPageByPage() {
        MainActivity a = start();
        // Entries pair by index with the category they open: set_id opens front, set_abt top,
        // set_key dryer and set_lng compact.
        int[] entries = {R.id.set_id, R.id.set_abt, R.id.set_key, R.id.set_lng};
        String[] categories = {"front", "top", "dryer", "compact"};
        // Each round opens the main page with that category, and one back returns to the help
        // page, so each entry adds one level to the back stack.
        for (int i = 0; i < 4; i++) {
            click(a, entries[i]);
            assertSame(MainActivity.mainPage, page(a));
            assertEquals(categories[i], MainActivity.navState.category);
            back(a);
            assertSame(MainActivity.helpPage, page(a));
        }
        click(a, R.id.priceHlp);
        assertSame(MainActivity.billingPage, page(a));
        back(a);
        // After openError, each back unwinds one page: settings, then main, then help.
        openError(a, R.id.set_id, 0, 0);
        back(a);
        assertSame(MainActivity.settingsPage, page(a));
        back(a);
        assertSame(MainActivity.mainPage, page(a));
        back(a);
        assertSame(MainActivity.helpPage, page(a));
        // On the help page the first back only shows the back_warn toast and keeps the activity,
        // and the second back finishes it.
        back(a);
        assertEquals(a.getString(R.string.back_warn), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRotationKeepsOnlyTheRestoredPageAndBackStillWorks() {
        // The recreated activity comes from its own controller, so recreate() can be called on it
        // after the brand page is opened.
        start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.set_id);
        MainActivity a = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // After recreate exactly one fragment is attached, so the restored page is not stacked
        // beside a new first page, and back from it still reaches help.
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
        assertTrue(page(a) instanceof MainFragment);
        back(a);
        assertSame(MainActivity.helpPage, page(a));
    }

    @Test
    public void secondBackAfterTwoSecondsWarnsAgain() {
        MainActivity a = start();
        back(a);
        // Moving the stored press time 2001 ms into the past puts the second press outside the
        // two-second window, so it warns again instead of finishing, giving two toasts.
        a.lastBackPressTime -= 2001;
        back(a);
        assertFalse(a.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void brandThenModelOpensErrorPageWithInterstitial() {
        MainActivity a = start();
        click(a, R.id.set_id);
        // Entry 3 of the brand list reads lg; picking it stores the brand and moves on to the
        // settings page, which lists the models.
        assertEquals("lg", entry(a, 3));
        pick(a, 3);
        assertEquals("lg", MainActivity.navState.brand);
        assertSame(MainActivity.settingsPage, page(a));
        // The interstitial loaded before the model pick is kept so it can be compared by identity
        // once the error page is open.
        Object loaded = MainActivity.interstitialHolder.ad;
        assertEquals("clock_panel_00", entry(a, 1));
        pick(a, 1);
        assertEquals("clock_panel_00", MainActivity.navState.model);
        assertSame(MainActivity.errorFragment, page(a));
        assertEquals("lg", text(a, R.id.error_title));
        // Shown, dismissed and replaced by the next one.
        assertNotSame(loaded, MainActivity.interstitialHolder.ad);
    }

    @Test
    public void errorPageListsCodesAndStepsThroughThemWrapping() {
        MainActivity a = start();
        openError(a, R.id.set_id, 0, 0);
        Spinner codes = a.findViewById(R.id.error_spinner);
        assertEquals(21, codes.getCount()); // the placeholder and whirlpool's 20 codes
        assertEquals(a.getString(R.string.choose_code), codes.getItemAtPosition(0));
        assertEquals(a.getString(R.string.no_code), text(a, R.id.error_text));
        // The banner container is hidden by hand first, so the last assertion shows that the
        // code-selection path made it visible again.
        a.findViewById(R.id.adViewContainer).setVisibility(android.view.View.GONE);
        select(a, 3); // codes follow navState.codeKeys: bdd, f01, f02, ..., fdu
        assertEquals("F02", text(a, R.id.error_text));
        assertEquals("Whirlpool shows F02.", text(a, R.id.description_text));
        assertTrue(text(a, R.id.check_text).contains("F02"));
        click(a, R.id.button_next);
        assertEquals("F03", text(a, R.id.error_text));
        assertEquals(4, codes.getSelectedItemPosition());
        // From position 1 two prev steps wrap: 1 goes to 0, then 0 goes to the last code at 20
        // (FDU), and next from 20 wraps back to the placeholder at 0.
        select(a, 1);
        click(a, R.id.button_prev);
        click(a, R.id.button_prev);
        assertEquals(20, codes.getSelectedItemPosition());
        assertEquals("FDU", text(a, R.id.error_text));
        click(a, R.id.button_next);
        assertEquals(0, codes.getSelectedItemPosition());
        assertTrue(shown(a, R.id.adViewContainer)); // the banner was asked for
    }

    @Test
    public void codeWithoutDescriptionOrCheckHidesThoseSections() {
        MainActivity a = start();
        openError(a, R.id.set_abt, 0, 0);
        // Position 1 in this list is BDD, which has no description or check text, so both label
        // and text pairs are hidden while the error label stays.
        select(a, 1);
        assertEquals("BDD", text(a, R.id.error_text));
        assertTrue(shown(a, R.id.error_label));
        assertFalse(shown(a, R.id.description_label) || shown(a, R.id.description_text));
        assertFalse(shown(a, R.id.check_label) || shown(a, R.id.check_text));
        // Going back to the placeholder shows the check text again, so hiding is redone on each
        // selection rather than kept.
        select(a, 0);
        assertTrue(shown(a, R.id.check_text));
    }

    @Test
    public void panelPictureLightsTheCodesMarkersOrDrawsItsGlyphs() {
        MainActivity a = start();
        openError(a, R.id.set_id, 0, 0);
        ImageView preview = preview(a);
        // The view is sized from getScreenWidth and is one third as tall as it is wide, while the
        // bitmap inside is always 300 pixels wide, so pixel checks use bitmap coordinates.
        assertEquals(MainActivity.getScreenWidth(), preview.getLayoutParams().width);
        assertEquals(MainActivity.getScreenWidth() / 3, preview.getLayoutParams().height);
        select(a, 3); // whirlpool f02: mask 272 = markers 4 and 8
        Bitmap panel = bitmap(preview);
        assertEquals(300, panel.getWidth());
        // 272 is 256 + 16, so bits 8 and 4 are set; markers 0, 4 and 8 sit at x = 30, 150 and 270,
        // which fits x = 30 + 30 × i.
        assertTrue(lit(panel.getPixel(150, 50)) && lit(panel.getPixel(270, 50)));
        assertEquals(Color.RED, panel.getPixel(30, 50)); // marker 0 stays unlit
        // Back returns to the model list, where model 1 is the clock panel, which draws glyphs
        // rather than markers.
        back(a);
        pick(a, 1);
        select(a, 2); // "f01" on the clock panel, from x = 300 / 4
        panel = bitmap(preview(a));
        // x = 80 lies just past the 75-pixel start (300 / 4) inside a glyph stroke, while x = 60
        // before it is still the dark background.
        assertEquals(Color.rgb(127, 255, 231), panel.getPixel(80, 50));
        assertEquals(Color.rgb(24, 24, 28), panel.getPixel(60, 50));
    }

    @Test
    public void tapOnPanelTogglesTheNearestMarker() {
        MainActivity a = start();
        openError(a, R.id.set_id, 0, 0);
        ImageView preview = preview(a);
        // Touch coordinates are in view pixels, so the bitmap point (92, 48) is divided by the
        // bitmap-to-view scale; the nearest marker is the one at x = 90, which is marker 2 with
        // the 30-pixel spacing.
        float scale = 300f / MainActivity.getScreenWidth();
        preview.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 92 / scale, 48 / scale, 0));
        // The down event (action 0) gives the position, and the click is sent separately after it.
        preview.performClick();
        assertTrue(lit(bitmap(preview).getPixel(90, 50)));
    }

    @Test
    public void rateOpensTheStoreOrToastsWhenNothingTakesIt() {
        MainActivity a = start();
        click(a, R.id.priceHlp);
        click(a, R.id.button_rate);
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.melrerex.code", market.getDataString());
        // checkActivities(true) makes Robolectric reject intents that no activity resolves, so the
        // second rate attempt fails and the app shows the perms_request toast instead.
        shadowOf(a.getApplication()).checkActivities(true);
        click(a, R.id.button_rate);
        assertEquals(a.getString(R.string.perms_request), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenWidthIsDisplayWidthLessMarginHalvedInLandscape() {
        // With the cached width cleared to 0 and no activity started in this test, getScreenWidth
        // returns 500.
        MainActivity.screenWidth = 0;
        assertEquals(500, MainActivity.getScreenWidth());
        MainActivity a = start();
        Point size = new Point();
        a.getWindowManager().getDefaultDisplay().getSize(size);
        // Once an activity is started, the width is the display width less 30, and in landscape
        // that value is halved: an 800-pixel display gives (800 − 30) / 2 = 385.
        assertEquals(size.x - 30, MainActivity.getScreenWidth());
        // The qualifier change applies to the next activity, so start() builds a landscape one.
        RuntimeEnvironment.setQualifiers("+land");
        a = start();
        a.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals((size.x - 30) / 2, MainActivity.getScreenWidth());
    }

    /** The name on entry i of the brand or model list, beside its picture. */
    private static String entry(MainActivity a, int i) {
        TextView entry = (TextView) ((LinearLayout) a.findViewById(R.id.items)).getChildAt(i);
        // Index 0 of getCompoundDrawables is the left drawable, so every list entry must carry its
        // picture there.
        assertNotNull(entry.getCompoundDrawables()[0]);
        return entry.getText().toString();
    }

    private static ImageView preview(MainActivity a) {
        // The picture is looked up through preview_host each time, and tests call this again after
        // navigating rather than reusing an older view.
        return (ImageView) ((LinearLayout) a.findViewById(R.id.preview_host)).getChildAt(0);
    }

    private static Bitmap bitmap(ImageView view) {
        // The cast expects a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The LED marker icon is orange. */
    private static boolean lit(int pixel) {
        // The thresholds accept a range of orange shades rather than one exact colour: rgb(255,
        // 165, 0) passes, while Color.RED fails on green.
        return Color.red(pixel) > 200 && Color.green(pixel) > 150 && Color.blue(pixel) < 60;
    }
}
