// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback, under the package name the code uses.
package mediation;

public interface AdCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
