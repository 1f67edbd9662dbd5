// Stand-in for Google Mobile Ads' MediationBannerAdConfiguration, under the package name the code uses; a
// DispatchHolder (kind 11) keeps it and nothing reads it.
package mediation;

public final class BannerConfig {
}
