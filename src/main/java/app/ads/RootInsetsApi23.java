package app.ads;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsApi23 {
    /** The insets of the view's window, or null while it is not attached. */
    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        WindowInsets root = view.getRootWindowInsets();
        // Null before attach; wrap is only reached with non-null insets.
        return root == null ? null : WindowInsetsWrapper.wrap(view, root);
    }
}
