// Stand-in for Google Mobile Ads internals: the CSI event reporter; keeps each report's parameters.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EventReporter {
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    public void report(Map<String, String> params) {
        reports.add(params);
    }
}
