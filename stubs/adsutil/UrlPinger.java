// Stand-in for Google Mobile Ads internals: sends a ping to a tracking url.
package adsutil;

public interface UrlPinger {
    boolean ping(String url);
}
