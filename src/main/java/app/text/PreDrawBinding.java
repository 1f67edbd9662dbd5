package app.text;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Ties a pre-draw listener to a text view while the view is attached; preDrawListener is null while
 * none is registered.
 */
public class PreDrawBinding {
    public final TextView textView;
    /**
     * Must be the listener actually registered, or detach cannot remove it.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public PreDrawBinding(TextView textView) {
        this.textView = textView;
    }

    public void detach() {
        if (preDrawListener != null) {
            textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            // Cleared so a later detach does nothing.
            preDrawListener = null;
        }
    }
}
