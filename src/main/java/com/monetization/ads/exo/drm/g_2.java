package com.monetization.ads.exo.drm;

/** DRM session management. */
public final class g_2 {
    /** A held reference to a DRM session. */
    public interface b_2 {
        void release();
    }
}
