// Stand-in for Google Mobile Ads internals: builds a CSI report from an action and its parameters.
package reporting;

import android.util.Pair;

import com.google.android.gms.internal.ads.EventReporter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CsiReports {
    private CsiReports() {}

    public static void report(EventReporter reporter, String action, Pair... params) {
        Map<String, String> report = new LinkedHashMap<>();
        report.put("action", action);
        for (Pair pair : params) {
            report.put((String) pair.first, (String) pair.second);
        }
        reporter.report(report);
    }
}
