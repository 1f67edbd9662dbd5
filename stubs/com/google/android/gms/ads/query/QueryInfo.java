// Stand-in for Google Mobile Ads' QueryInfo: the signals string for one ad request and its request id.
package com.google.android.gms.ads.query;

public final class QueryInfo {
    private final String query;
    private final String requestId;

    public QueryInfo(String query, String requestId) {
        this.query = query;
        this.requestId = requestId;
    }

    public String getQuery() {
        return query;
    }

    public String getRequestId() {
        return requestId;
    }
}
