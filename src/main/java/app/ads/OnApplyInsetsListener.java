package app.ads;

import android.view.View;

/**
 * Applies window insets to a view and returns what is left of them (androidx
 * OnApplyWindowInsetsListener).
 */
public interface OnApplyInsetsListener {
    /**
     * The result is what the view leaves for the rest of the dispatch.
     */
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
