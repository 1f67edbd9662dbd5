package textappearance;

import android.graphics.Typeface;

/** Told when a font loaded asynchronously arrives or fails. */
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
