package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A drawable tint: c the colours (used when b), d the blend mode (used when a).
 */
public class a1_2 {
    public final int kind;
    public boolean a;
    public boolean b;
    public ColorStateList c;
    public PorterDuff.Mode d;

    public a1_2(int kind) {
        this.kind = kind;
    }
}
