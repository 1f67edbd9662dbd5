package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A drawable tint: its colours (used when hasTintList) and blend mode (used when hasTintMode).
 */
public class TintInfo {
    /**
     * Stored only; nothing in this class reads kind.
     */
    public final int kind;
    /**
     * Both flags start false, so an untouched TintInfo clears the drawable's filter.
     */
    public boolean hasTintMode;
    public boolean hasTintList;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public TintInfo(int kind) {
        this.kind = kind;
    }
}
