package androidx.appcompat.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies tints to drawables.
 */
public final class v_2 {
    /**
     * Tints the drawable with the tint's colour for state (blend mode SRC_IN unless the tint has
     * one); a tint with neither colours nor mode clears the drawable's filter.
     */
    public static void e(Drawable drawable, a1_2 tint, int[] state) {
        if (tint.b || tint.a) {
            PorterDuff.Mode mode = tint.a ? tint.d : PorterDuff.Mode.SRC_IN;
            if (!tint.b || tint.c == null || mode == null) {
                drawable.setColorFilter(null);
                return;
            }
            int color = tint.c.getColorForState(state, Color.TRANSPARENT);
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
