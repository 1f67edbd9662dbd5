package androidx.appcompat.widget;

import android.content.Context;

/**
 * The popup window of one cascading menu level.
 */
public class y0_2 extends s0 {
    public y0_2(Context context) {
        super(context);
    }
}
