package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Applies tints to drawables. */
public final class v_2 {
    private v_2() {}

    /** Tints drawable for the view state; a tint with neither list nor mode clears it. */
    public static void e(Drawable drawable, a1_2 tint, int[] state) {
        if (!tint.b && !tint.a) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.b ? tint.c : null;
        PorterDuff.Mode mode = tint.a ? tint.d : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(list == null || mode == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }
}
