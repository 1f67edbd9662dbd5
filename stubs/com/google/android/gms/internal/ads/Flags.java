// Stand-in for Google Mobile Ads internals: the flags the signal generator reads.
package com.google.android.gms.internal.ads;

public final class Flags {
    public static final Flag SIGNAL_RETRY_ENABLED = new Flag("signal_init_retry_enabled", Boolean.TRUE);
    public static final Flag SIGNAL_MAX_RETRIES = new Flag("signal_init_max_retries", 3);

    private Flags() {}
}
