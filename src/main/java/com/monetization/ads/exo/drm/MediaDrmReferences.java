package com.monetization.ads.exo.drm;

/** The count of media DRM references held: FrameworkMediaDrm.newInstance takes one, release() gives one back. */
public final class MediaDrmReferences {
    public static int count;

    static synchronized void acquire() {
        count++;
    }

    public static synchronized void release() {
        // Never goes below zero; an extra release is ignored.
        if (count > 0) {
            count--;
        }
    }
}
