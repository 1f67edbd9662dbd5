package adsbridge;

import com.google.android.gms.internal.ads.Kf;

/** Holds the ads SDK listener a callback hop forwards to. */
public final class AdListenerHolder {
    /**
     * Null until assigned, so a forward before that meets null.
     */
    public Kf listener;
}
