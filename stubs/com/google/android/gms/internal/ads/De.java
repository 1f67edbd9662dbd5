// Stand-in for a Google Mobile Ads internal listener list (the SDK is not served).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class De {
    public final List<B3_2> listeners = new ArrayList<>();

    public void c(B3_2 listener) {
        listeners.add(listener);
    }
}
