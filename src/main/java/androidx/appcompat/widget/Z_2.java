package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Drawable helpers of the tinted image views. */
public final class Z_2 {
    private Z_2() {}

    /** Prepares a drawable for tinting; the platform versions this app runs on need no fix. */
    public static void a(Drawable drawable) {
    }

    /** The tint mode of a tintMode attribute value, or defaultMode for an unknown one. */
    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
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
                return defaultMode;
        }
    }
}
