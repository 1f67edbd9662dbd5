package app.ads;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * A platform ContentInfo seen through {@link ContentPayload}: the payload getters read the
 * wrapped ContentInfo.
 */
public interface ContentInfoAccess extends ContentPayload {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();

    /**
     * The payload getters only forward, so an implementer supplies just the four abstract methods.
     */
    @Override
    default int getSource2() {
        return getSource();
    }

    @Override
    default ClipData getClip2() {
        return getClip();
    }

    @Override
    default int getFlags2() {
        return getFlags();
    }

    @Override
    default ContentInfo toContentInfo() {
        // Returns the wrapped object itself, not a new ContentInfo.
        return getWrapped();
    }
}
