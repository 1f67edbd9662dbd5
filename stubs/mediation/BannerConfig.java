// Stand-in for Google Mobile Ads mediation: the banner ad configuration handed to an adapter.
package mediation;

public final class BannerConfig {
}
