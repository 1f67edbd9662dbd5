package com.monetization.ads.exo.drm;

import java.util.UUID;

/** A media DRM for one scheme. */
public abstract class m_2 {
    public final UUID uuid;

    protected m_2(UUID uuid) {
        this.uuid = uuid;
    }

    /** Gives a media DRM for a scheme. */
    public interface c_2 {
        m_2 a(UUID uuid);
    }
}
