/*
 * ResultHolder is a general-purpose adapter: each instance holds an int kind and an untyped
 * target, and each interface method casts target to the type it needs. A holder only works for the
 * callbacks that match the target it was built with. The callbacks cover cascading-menu hover
 * timing, ContentInfo delegation, accessibility actions (pager advance and swipe dismiss),
 * window-insets dispatch to coordinator children, overlay and ad events, font matching and
 * typeface creation, and copying values into a map. The two fields are the only shared state, and
 * they are set in the constructors.
 */
package app.menu;

import app.access.LegacyNodeProvider;
import app.access.ModernNodeProvider;
import app.access.NodeInfo;
import accessibility.ViewCommand;
import app.adload.AdLoader;
import app.ads.ContentInfoAccess;
import app.ads.InsetsImpl;
import app.ads.OnApplyInsetsListener;
import app.ads.ReflectionCache;
import app.ads.WindowInsetsWrapper;

import app.analytics.AppMeasurementContext;
import app.analytics.EventRecord;
import app.analytics.ResponseDispatcher;
import app.analytics.ResponseHandler;
import app.analytics.ServiceLogger;
import app.analytics.StateCode;

import app.callbacks.StyleCallback;
import app.futures.ResultFuture;
import app.config.ConfigSource;
import app.flags.AdFlags;
import app.fontreq.FontInfo;
import app.fontres.FontFamilyEntry;
import app.fontres.FontFileEntry;
import app.fonts.TypefaceCache;
import app.io.FileUtils;
import app.layout.CoordinatorParams;
import app.listeners.ListenerNotifier;
import location.LocationCallback;
import ads.RewardedHolder;
import app.service.ServiceHandle;
import app.text.TextViewHelper;
import util.Checks;

import menu.MenuModel;

import typeface.StyleExtractor;
import app.work.DataBundle;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.M_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.ads.AdRequester;
import com.google.android.gms.internal.ads.B3_2;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.LB;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ResultHolder implements MenuItemHoverListener, M_2, OnApplyInsetsListener, ContentInfoAccess, ViewCommand, AdRequester, LB, ListenerNotifier, ResponseHandler, RewardedAdLoadListener {
    /**
     * Only perform and toString branch on this value. Every other method assumes target already
     * has the type it casts to.
     */
    public int kind;
    /**
     * No method checks this value. If a holder is called through an interface whose target type
     * does not match, the cast throws ClassCastException.
     */
    public Object target;
    public View adView;

    /**
     * Kind 5 builds a node provider chosen by API level, kind 9 a HashMap, and kind 23 leaves
     * target null. Every other kind gets a ConcurrentHashMap, which is what createTypeface,
     * putAllConverted and toBundleCopy expect.
     */
    public ResultHolder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            // the node provider implementation depends on the platform level
            target = Build.VERSION.SDK_INT >= 26 ? new ModernNodeProvider(this) : new LegacyNodeProvider(this);
        } else if (kind == 9) {
            // A HashMap accepts the null values that putAllConverted stores. A ConcurrentHashMap
            // from the default branch throws NullPointerException on a null value.
            target = new HashMap<>();
        } else if (kind != 23) {
            target = new ConcurrentHashMap<>();
        }
    }

    /**
     * Both arguments are stored as given, and nothing checks that overlay suits the kind.
     */
    public ResultHolder(int line, Object overlay) {
        this.kind = line;
        this.target = overlay;
    }

    public ResultHolder(int line, Object overlay, int unused) {
        this.kind = line;
        this.target = overlay;
    }

    /**
     * Kind 26 wraps a config source.
     */
    public ResultHolder(ConfigSource source) {
        this(26, source);
    }

    /**
     * Kind 4 is the one toString prints specially. getClip, getFlags, getSource and getWrapped
     * read this ContentInfo.
     */
    public ResultHolder(ContentInfo info) {
        this.kind = 4;
        this.target = info;
    }

    /**
     * The null check runs before the helper is built, so a null view fails here with the given
     * message.
     */
    public ResultHolder(TextView view) {
        this.kind = 7;
        Checks.checkNotNull(view, "textView cannot be null");
        this.target = new TextViewHelper(view);
    }

    /**
     * Clamping 0.1 and 0.6 into the range 0 to 1 leaves them unchanged. Direction 0 means perform
     * slides the view right in left-to-right layouts and left in right-to-left ones.
     */
    public ResultHolder(SwipeDismissBehavior behavior) {
        this.kind = 21;
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
        this.target = behavior;
    }

    public ResultHolder(ServiceHandle appm) {
        this(25, appm);
    }

    /**
     * Kind 10, read by getAdUnitId.
     */
    public ResultHolder(JSONObject appm) {
        this(10, appm);
    }


    /**
     * Only a string of exactly one character is mapped through EventRecord.forCode. Null, "" or
     * "ab" all give UNINITIALIZED, and the result is wrapped as kind 17.
     */
    public static ResultHolder fromChar(String invalidation) {
        StateCode locked = StateCode.UNINITIALIZED;

        if (!TextUtils.isEmpty(invalidation) && invalidation.length() <= 1) {
            locked = EventRecord.forCode(invalidation.charAt(0));
        }

        return new ResultHolder(17, locked);
    }

    // Picks the entry closest to the requested weight, preferring a matching slant.
    public static Object findBestMatch(Object[] font, int limits, StyleExtractor reader) {
        // Bit 0 selects weight 700 instead of 400, and bit 1 requests italic. For example, limits
        // 3 asks for 700 italic.
        final int weight = (limits & 1) == 0 ? 400 : 700;
        final boolean italic = (limits & 2) != 0;

        int bestScore = Integer.MAX_VALUE;
        Object bestFont = null;

        for (final Object entry : font) {
            // The weight gap is doubled and a slant mismatch adds only 1, so weight dominates.
            // Asking for 700 italic, a 600 italic entry scores 200 and a 700 upright entry scores
            // 1, so the upright one wins. The strict comparison keeps the first entry on ties, and
            // an empty array returns null.
            int score = Math.abs(reader.getWeight(entry) - weight) * 2 + (reader.isItalic(entry) == italic ? 0 : 1);
            if (bestFont == null || bestScore > score) {
                bestScore = score;
                bestFont = entry;
            }
        }
        return bestFont;
    }

    /**
     * A non-empty event.b is first copied into the target's b field, unless the flag read below is
     * set. The event code then decides which named callback, if any, the target receives.
     */
    public final void onOverlayEvent(dz event) {
        String str = event.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) AdFlags.instance.flagReader.get(g8.ka)).booleanValue()) {
            e_2 overlayClient = (e_2) this.target;
            overlayClient.b = str;
        }

        Map<String, String> map;

        switch (event.a) {
            case 8152:
                ((e_2) this.target).d("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                ((e_2) this.target).d("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                ((e_2) this.target).d("onLMDOverlayClose", new HashMap());
                return;
            // This code clears the three fields instead of reporting a callback.
            case 8157:
                e_2 overlayClient2 = (e_2) this.target;
                overlayClient2.b = null;
                overlayClient2.c = null;
                overlayClient2.d = false;
                return;
            // The three codes share one failure report, with the code as text. For example, 8161
            // sends {"error": "8161"}.
            case 8160:
            case 8161:
            case 8162:
                map = new HashMap();
                map.put("error", String.valueOf(event.a));
                ((e_2) this.target).d("onLMDOverlayFailedToOpen", map);
                return;
            // For other codes, only the b update above takes effect.
            default:
                return;
        }
    }

    /**
     * This returns true only when appId is empty and the logger accepts level 3. With a non-empty
     * appId it returns false without touching the logger. ensureInitialized runs before the logger
     * is queried.
     */
    public final boolean isLoggable() {
        boolean loggable = false;

        if (TextUtils.isEmpty(((AppMeasurementContext) this.target).appId)) {
            ServiceLogger logger = ((AppMeasurementContext) this.target).logger;
            AppMeasurementContext.ensureInitialized(logger);

            loggable = logger.isLoggable(3);
        }

        return loggable;
    }

    /**
     * Passing null removes every pending callback, not only those for this menu. The loop then
     * finds the hovered menu by identity among the showing menus. If the menu is not showing,
     * nothing new is posted.
     */
    @Override
    public final void onItemHoverEnter(MenuModel key, MenuItem result) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(null);

        int index = -1;
        int i = 0;

        for (int out = ((CascadingPopup) this.target).showingMenus.size(); i < out; i++) {
            if (key == ((CascadingPopup) this.target).showingMenus.get(i).menu) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            int i2 = index + 1;

            // the task for the following record runs shortly after, tagged with the key
            CascadingMenuInfo next = i2 < ((CascadingPopup) this.target).showingMenus.size() ? ((CascadingPopup) this.target).showingMenus.get(i2) : null;
            TaskRunnable task = new TaskRunnable(this, next, result, key, 0);
            // Posting with key as the token lets onItemHoverExit cancel just this task if the
            // pointer leaves within the 200 ms delay.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;

            ((CascadingPopup) this.target).handler.postAtTime(task, key, uptimeMillis);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final boolean perform(View view) {
        // Kind 8 advances the pager one item, and only when pagerHost.userInputEnabled is set. It returns true
        // either way.
        int direction = 0;

        switch (kind) {
            case 8:
                final androidx.viewpager2.widget.PagerLayout pager = (androidx.viewpager2.widget.PagerLayout) view;
                androidx.viewpager2.widget.PagerAccessibility provider = (androidx.viewpager2.widget.PagerAccessibility) this.target;

                int i = pager.getCurrentItem() + 1;
                final androidx.viewpager2.widget.PagerLayout pagerHost = provider.pager;
                if (pagerHost.userInputEnabled) {
                    pagerHost.setCurrentItem(i, true);
                }
                return true;

            default:
                // Every kind other than 8 treats target as a SwipeDismissBehavior.
                final SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;

                boolean canDismiss = behavior.canSwipeDismissView(view);
                int dismissDirection = 0;
                if (canDismiss) {
                    boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                    direction = behavior.swipeDirection;
                    // The trace for direction 0 in a left-to-right layout gives dismissDirection
                    // 0, so the view moves by +width. The same direction in a right-to-left layout
                    // moves it by -width. Direction 1 mirrors this.
                    if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                        dismissDirection = 1;
                    } else {
                        dismissDirection = 0;
                    }
                    int width = view.getWidth();
                    if (dismissDirection != 0) {
                        width = -width;
                    }
                    // The view is moved a full width and made transparent before the listener is
                    // told. A null listener is skipped.
                    ReflectionCache.offsetHorizontally(view, width);
                    view.setAlpha(0.0f);
                    if (behavior.listener != null) {
                        behavior.listener.onDismiss(view);
                    }
                    return true;
                }
                // This returns false without moving the view when behavior.canSwipeDismissView rejects it.
                return false;
        }
    }

    /**
     * All arguments are forwarded unchanged.
     */
    @Override
    public final void onResponse(String logEvent, int levelNumber, Throwable throwable, byte[] bytes, Map map) {
        ((ResponseDispatcher) this.target).handleResponse(logEvent, levelNumber, throwable, bytes, map);
    }

    /**
     * Only callbacks tagged with this key are removed, which is the task posted by
     * onItemHoverEnter for the same menu.
     */
    @Override
    public final void onItemHoverExit(MenuModel key, MenuItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(key);
    }

    @Override
    public void f(int maskBounds) {
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * obj must be a LocationCallback, and it receives the stored availability.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability((LocationAvailability) this.target);
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    /**
     * The request uses the type "BANNER", an empty Bundle and null for the other arguments. It
     * returns the future of the built request's session.
     */
    @Override
    public final ResultFuture requestAd() {
        AdLoader loader = (AdLoader) this.target;
        Bundle bundle = new Bundle();
        return (ResultFuture) loader.buildRequest(loader.adContext, null, "BANNER", null, null, bundle).session.future();
    }

    @Override
    public void k(int value) {
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * All work is skipped when the insets equal the last ones; Objects.equals also handles a null
     * lastInsets. A positive top inset turns on the status-bar background, and drawing is disabled
     * only when there is neither that nor a background.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;

        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean z = insets.getTopInset() > 0;
            coordinatorLayout.drawStatusBarBackground = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);

            InsetsImpl insetsImpl = insets.insetsImpl;
            // Children that fit system windows and have a behavior receive the insets in child
            // order. Each child gets what the previous behavior returned, and the loop stops once
            // they are consumed.
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    CoordinatorLayout.Behavior behavior = ((CoordinatorParams) childAt.getLayoutParams()).behavior;
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                        if (insets.insetsImpl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // A relayout is requested only when the insets changed.
            coordinatorLayout.requestLayout();
        }
        // The insets left by the behaviours are returned.
        return insets;
    }

    @Override
    public final void n(B3_2 listener) {
        ((De) this.target).c(listener);
    }

    /**
     * The loaded ad is stored in the RewardedHolder target, and a message is printed to standard
     * output.
     */
    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        ((RewardedHolder) this.target).ad = rewardedAd;
        System.out.println("Яндекс загружена");
    }
    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        // A failure only prints a message to standard output.
        System.out.println("Ошибка загрузки");
    }

    /**
     * "adUnitId" is preferred. When it is empty, "blockID" is used. JSONObject.optString returns
     * "" for a missing key, so when both are absent the result is "".
     */
    public final String getAdUnitId() {
        JSONObject jSONObject = (JSONObject) this.target;
        String optString = jSONObject.optString("adUnitId");
        return (optString == null || optString.length() == 0) ? jSONObject.optString("blockID") : optString;
    }

    /**
     * target must be a Map. The bundle is built from it and validated before it is returned.
     */
    public final DataBundle toBundleCopy() {
        DataBundle bundle = new DataBundle((Map<String, ?>) this.target);

        DataBundle.validate(bundle);
        return bundle;
    }

    /**
     * Only kind 4 gets a custom form. The others use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }






    public NodeInfo getTrack(int id) {
        return null;
    }

    public NodeInfo findTrack(int id) {
        return null;
    }

    /**
     * StyleCallback(4, this) acts as the reader that supplies each file's weight and slant to
     * findBestMatch.
     */
    public FontInfo selectBestFile(int i, FontInfo[] fontInfos) {
        return (FontInfo) findBestMatch(fontInfos, i, new StyleCallback(4, this));
    }

    /**
     * An empty array returns null before any matching. The best file is opened through the content
     * resolver. An IOException returns null, and the stream is closed in finally on every path.
     */
    public Typeface createFromFontFiles(Context context, FontInfo[] fontInfos, int i) {
        InputStream inputStream = null;
        if (fontInfos.length < 1) {
            return null;
        }
        FontInfo best = selectBestFile(i, fontInfos);
        try {
            inputStream = context.getContentResolver().openInputStream(best.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            FileUtils.closeQuietly(inputStream);
        }
    }


    /**
     * The stream is copied to a temporary file because Typeface.createFromFile takes a path. A
     * missing temp file, a failed copy or a RuntimeException from createFromFile gives null. The
     * file is deleted in finally whether or not a typeface was made.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = FileUtils.createTempFile(context);

        if (file == null) {
            return null;
        }
        try {
            if (!FileUtils.copyStream(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * This follows the same temp-file flow as createFromStream, but the bytes come from the
     * resource id.
     */
    public Typeface createFromResources(
            Context context,
            Resources resources,
            int id,
            String path,
            int style
    ) {
        File file = FileUtils.createTempFile(context);

        if (file == null) {
            return null;
        }
        try {
            if (!FileUtils.copyResource(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    public boolean handleCommand(int command, int flags, Bundle args)
    {
        return false;
    }

    public Typeface createTypeface(Context context, FontFamilyEntry family, Resources resources, int style)
    {
        // StyleCallback(3, this) supplies weight and slant for each family entry. A family with no
        // entries yields null here.
        FontFileEntry entry = (FontFileEntry) findBestMatch(family.entries, style, new StyleCallback(3, this));

        if (entry == null) {
            return null;
        }

        // The typeface is built by the shared TypefaceCache.impl holder rather than by this one.
        ResultHolder impl = TypefaceCache.impl;

        int resId = entry.resourceId;
        String name = entry.fileName;
        Typeface typeface = impl.createFromResources(context, resources, resId, name, style);

        if (typeface != null) {
            // The cache key combines resources, id, file name, a fixed 0 and the requested style.
            String key = TypefaceCache.createKey(resources, resId, name, 0, style);

            TypefaceCache.cache.put(key, typeface);
        }

        long ptr = 0;

        if (typeface != null) {
            try {
                // The native handle is read by reflection. If the field is missing or
                // inaccessible, ptr stays 0 and the family is not recorded, but the typeface is
                // still returned.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                ptr = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
                ptr = 0;
            }
        }

        // the family is remembered under the typeface's native handle
        if (ptr != 0) {
            ((ConcurrentHashMap) this.target).put(ptr, family);
        }
        return typeface;
    }



    // Copies the entries into the target map, boxing primitive arrays; other types are rejected.
    public final void putAllConverted(HashMap hashMap) {
        Map map;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object obj = entry.getValue();

            // A null value is stored as null.
            if (obj == null) {
                ((Map) this.target).put(key, null);
            } else {
                Class cls = obj.getClass();
                // These boxed types, String and their arrays are stored as the same object.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) this.target).put(key, obj);
                } else if (cls == boolean[].class) {
                    // Primitive arrays are copied element by element into new boxed arrays. For
                    // example, int[]{1, 2} is stored as Integer[]{1, 2}. The same pattern repeats
                    // for each primitive type below.
                    map = (Map) this.target;

                    boolean[] zArr = (boolean[]) obj;

                    Boolean[] boolArr = new Boolean[zArr.length];
                    for (int i = 0; i < zArr.length; i++) {
                        boolArr[i] = zArr[i];
                    }
                    map.put(key, boolArr);
                } else if (cls == byte[].class) {
                    map = (Map) this.target;

                    byte[] bArr = (byte[]) obj;

                    Byte[] byteArr = new Byte[bArr.length];

                    for (int i = 0; i < bArr.length; i++) {
                        byteArr[i] = bArr[i];
                    }
                    map.put(key, byteArr);
                } else if (cls == int[].class) {
                    map = (Map) this.target;

                    int[] iArr = (int[]) obj;

                    Integer[] intArr = new Integer[iArr.length];

                    for (int i = 0; i < iArr.length; i++) {
                        intArr[i] = iArr[i];
                    }
                    map.put(key, intArr);
                } else if (cls == long[].class) {
                    map = (Map) this.target;
                    long[] jArr = (long[]) obj;

                    Long[] lArr = new Long[jArr.length];

                    for (int i = 0; i < jArr.length; i++) {
                        lArr[i] = jArr[i];
                    }
                    map.put(key, lArr);
                } else if (cls == float[].class) {
                    map = (Map) this.target;

                    float[] fArr = (float[]) obj;

                    Float[] fArr2 = new Float[fArr.length];

                    for (int i = 0; i < fArr.length; i++) {
                        fArr2[i] = fArr[i];
                    }
                    map.put(key, fArr2);
                } else if (cls == double[].class) {
                    map = (Map) this.target;

                    double[] dArr = (double[]) obj;

                    Double[] dArr2 = new Double[dArr.length];

                    for (int i = 0; i < dArr.length; i++) {
                        dArr2[i] = dArr[i];
                    }
                    map.put(key, dArr2);
                } else {
                    // Any other type, such as char[], Short or a List, throws. Entries already
                    // copied stay in the target map.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                }
            }
        }
    }
}
