// Stand-in for Google Mobile Ads' crash reporter (the SDK is not served): it keeps each report.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Sc {
    private static Sc instance;
    public final List<Pair<String, Throwable>> reports = new ArrayList<>();

    public static synchronized Sc a(Context context) {
        if (instance == null) {
            instance = new Sc();
        }
        return instance;
    }

    public synchronized void h(String where, Throwable error) {
        reports.add(new Pair<>(where, error));
    }
}
