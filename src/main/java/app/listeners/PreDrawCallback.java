package app.listeners;

import android.view.ViewTreeObserver;

import app.text.PreDrawBinding;

/**
 * The pre-draw listener of a PreDrawBinding (kind 1): it lets every frame draw.
 */
public class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final PreDrawBinding binding;

    public PreDrawCallback(int kind, PreDrawBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public boolean onPreDraw() {
        // Returning true never cancels a frame; false would skip the current draw pass.
        return true;
    }
}
