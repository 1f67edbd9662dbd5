package com.monetization.ads.exo.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listens to DRM session events. */
public interface f_2 {
    void onDrmSessionReleased();

    /** Sends a session's events to its listeners; a() tells them the session was released. */
    final class a_2 {
        public final List<f_2> listeners = new CopyOnWriteArrayList<>();

        public void a() {
            for (f_2 listener : listeners) {
                listener.onDrmSessionReleased();
            }
        }
    }
}
