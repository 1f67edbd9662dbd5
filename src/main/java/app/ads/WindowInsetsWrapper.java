package app.ads;

import android.view.View;
import android.view.WindowInsets;

import util.Checks;

/**
 * Window insets read by type through {@link #insetsImpl} (androidx WindowInsetsCompat).
 */
public final class WindowInsetsWrapper {
    public final InsetsImpl insetsImpl;

    public WindowInsetsWrapper(WindowInsets insets) {
        insetsImpl = new InsetsImpl(insets);
    }

    /** The view is not read: types are read from the insets themselves. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(Checks.checkNotNull(insets));
    }

    public int getTopInset() {
        // Reads the system window top inset, not a typed one, on every API level.
        return insetsImpl.insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return insetsImpl.insets;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their platform insets are equal.
        return o instanceof WindowInsetsWrapper
                && insetsImpl.insets.equals(((WindowInsetsWrapper) o).insetsImpl.insets);
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing the same platform insets.
        return insetsImpl.insets.hashCode();
    }
}
