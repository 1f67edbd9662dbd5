package com.monetization.ads.exo.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listens to DRM session events. */
public interface DrmSessionEventListener {
    void onDrmSessionReleased();

    /** Sends a session's events to its listeners; drmSessionReleased() tells them the session was released. */
    final class EventDispatcher {
        /**
         * Copy-on-write lets listeners be added or removed while an event is being sent.
         */
        public final List<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public void drmSessionReleased() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmSessionReleased();
            }
        }
    }
}
