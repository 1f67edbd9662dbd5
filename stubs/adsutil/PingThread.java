// Stand-in for Google Mobile Ads internals: a thread that fetches a tracking url once.
package adsutil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PingThread extends Thread {
    public final String url;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                AdsLog.info("Received non-success response code " + code + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdsLog.error("Error while pinging URL: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
