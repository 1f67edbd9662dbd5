package com.monetization.ads.exo.drm;

/** The count of media DRM references held: n_2.d takes one, a() gives one back. */
public final class v_2 {
    public static int references;

    static synchronized void acquire() {
        references++;
    }

    public static synchronized void a() {
        if (references > 0) {
            references--;
        }
    }
}
