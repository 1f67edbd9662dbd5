package com.monetization.ads.exo.drm;

import java.util.UUID;

/** The platform's media DRM; each one made takes a reference that v_2.a gives back. */
public final class n_2 extends m_2 {
    private n_2(UUID uuid) {
        super(uuid);
    }

    public static m_2 d(UUID uuid) {
        v_2.acquire();
        return new n_2(uuid);
    }
}
