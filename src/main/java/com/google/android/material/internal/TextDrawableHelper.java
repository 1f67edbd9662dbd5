package com.google.android.material.internal;

import java.lang.ref.WeakReference;

/** Keeps the text size of the drawable it serves; dirty once its font changed. */
public final class TextDrawableHelper {
    public boolean textSizeDirty = true;
    public WeakReference delegate;

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        // Held weakly, so the helper does not keep the drawable alive.
        this.delegate = new WeakReference<>(delegate);
    }

    /** A drawable that draws text through a TextDrawableHelper. */
    public interface TextDrawableDelegate {
    }
}
