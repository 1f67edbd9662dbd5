package app.ads;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Accessors carry a 2 suffix; toContentInfo returns the same payload as a platform ContentInfo.
 */
public interface ContentPayload {
    /**
     * Getter for source
     * @return int
     */
    int getSource2();

    /**
     * Getter for clip
     * @return ClipData
     */
    ClipData getClip2();

    /**
     * Getter for flags2
     * @return int
     */
    int getFlags2();

    /**
     * Returns the payload as a ContentInfo object.
     */
    ContentInfo toContentInfo();

}
