package com.monetization.ads.exo.drm;

import java.util.UUID;

/** The platform's media DRM; each one made takes a reference that MediaDrmReferences.release gives back. */
public final class FrameworkMediaDrm extends ExoMediaDrm {
    private FrameworkMediaDrm(UUID uuid) {
        super(uuid);
    }

    public static ExoMediaDrm newInstance(UUID uuid) {
        // Counted before construction; each instance needs a matching MediaDrmReferences.release.
        MediaDrmReferences.acquire();
        return new FrameworkMediaDrm(uuid);
    }
}
