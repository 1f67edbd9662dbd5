// Stand-in for Yandex Mobile Ads' ImpressionData: the raw JSON of a counted impression.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
    private final String rawData;

    public ImpressionData(String adUnitId) {
        rawData = "{\"adUnitId\":\"" + adUnitId + "\"}";
    }

    public String getRawData() {
        return rawData;
    }
}
