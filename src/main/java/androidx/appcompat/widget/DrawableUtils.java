package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class DrawableUtils {
    /** Works around old platform drawable faults; the platforms this app runs on need none. */
    public static void fixDrawable(Drawable drawable) {
    }

    /** The blend mode of a tintMode attribute value, or fallback for an unknown one. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode fallback) {
        // Six values are recognised; any other, 0 included, returns fallback as given, even when
        // it is null.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }
}
