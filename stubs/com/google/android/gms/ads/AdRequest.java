// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /** The request's network extras; the app adds none. */
    public final Bundle requestData = new Bundle();

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
