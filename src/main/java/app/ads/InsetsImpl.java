package app.ads;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import app.graphics.InsetValues;

/**
 * Reads the insets of one platform WindowInsets by inset type (androidx type bits: 1 status bars,
 * 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory gestures, 64 tappable
 * element, 128 display cutout, 256 system overlays).
 */
public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** The platform's type bits for the same types (they share bits 1 to 128). */
    public static int toPlatform(int typeMask) {
        // Keeps bits 1 to 128, which match the platform's bits; bit 256 needs mapping.
        int result = typeMask & 0xFF;
        // System overlays exist only from API 34, so before that bit 256 is dropped.
        if ((typeMask & 256) != 0 && Build.VERSION.SDK_INT >= 34) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }

    public InsetValues getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 any type is read directly.
            Insets value = insets.getInsets(toPlatform(typeMask));
            return InsetValues.of(value.left, value.top, value.right, value.bottom);
        }
        // Before API 30 only the system bars are known, from the system window insets.
        InsetValues result = InsetValues.NONE;
        if ((typeMask & 1) != 0) {
            // Status bars take only the top edge: a system window of (0, 24, 0, 48) gives (0, 24,
            // 0, 0).
            result = InsetValues.of(0, insets.getSystemWindowInsetTop(), 0, 0);
        }
        if ((typeMask & 2) != 0) {
            // Navigation bars take the other three edges; asking for 1|2 merges both.
            result = InsetValues.max(result, InsetValues.of(insets.getSystemWindowInsetLeft(), 0,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        }
        // Before API 30, types other than the bars give no insets.
        return result;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
