package app.ads;

import android.view.View;

public final class RootInsetsApi21 {
    /** API 21 and 22 have no public way to read a window's insets, so there are none to read. */
    public static WindowInsetsWrapper readRootWindowInsets(View view) {
        // Always null here, so callers need their own fallback.
        return null;
    }
}
