package app.fonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.menu.ResultHolder;

/**
 * Typefaces made from font resources, kept by resource key; impl makes them.
 */
public final class TypefaceCache {
    public static ResultHolder impl = new ResultHolder(0);
    /**
     * At most 16 typefaces are kept, and the least recently used one is dropped first.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createKey(Resources resources, int id, String path, int cookie, int style) {
        // Two requests differing only in style get different keys.
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
