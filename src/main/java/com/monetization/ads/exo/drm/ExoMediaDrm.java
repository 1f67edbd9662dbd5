package com.monetization.ads.exo.drm;

import java.util.UUID;

/** A media DRM for one scheme. */
public abstract class ExoMediaDrm {
    /**
     * The DRM scheme's identifier, fixed at construction.
     */
    public final UUID uuid;

    protected ExoMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    /** Gives a media DRM for a scheme. */
    public interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
