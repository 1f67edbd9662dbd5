package com.monetization.ads.exo.drm;

/** DRM session management. */
public final class DrmSessionManager {
    /** A held reference to a DRM session. */
    public interface DrmSessionReference {
        /**
         * Gives back the held reference to the session.
         */
        void release();
    }
}
