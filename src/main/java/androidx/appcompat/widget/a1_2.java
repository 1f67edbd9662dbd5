package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint: a has the mode d, b has the colour list c. */
public final class a1_2 {
    public boolean a;
    public boolean b;
    public ColorStateList c;
    public PorterDuff.Mode d;

    public a1_2(int kind) {
    }
}
