// Stand-in for Google Mobile Ads internal flag constants (the SDK is not served).
package com.google.android.gms.internal.ads;

import app.flags.AdFlags;

public final class g8 {
    /** When on, overlay events do not replace the stored overlay session id. */
    public static final AdFlags.Flag ka = new AdFlags.Flag("overlay_keep_session_id", Boolean.FALSE);
}
