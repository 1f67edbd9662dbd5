// Stand-in for a Google Mobile Ads internal queue node (the SDK is not served): the queues it was
// linked into, by name.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class oo {
    public final Map<String, ArrayDeque> links = new HashMap<>();
}
