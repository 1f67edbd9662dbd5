package androidx.appcompat.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies tints to drawables.
 */
public final class AppCompatDrawableManager {
    /**
     * Tints the drawable with the tint's colour for state (blend mode SRC_IN unless the tint has
     * one); a tint with neither colours nor mode clears the drawable's filter.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            // A mode without colours, a null list or a null mode leaves nothing to tint with, so
            // the filter is removed.
            if (!tint.hasTintList || tint.tintList == null || mode == null) {
                drawable.setColorFilter(null);
                return;
            }
            // A state matching no colour in the list falls back to transparent.
            int color = tint.tintList.getColorForState(state, Color.TRANSPARENT);
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
