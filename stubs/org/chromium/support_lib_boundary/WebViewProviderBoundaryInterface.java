// Stand-in for the WebView support-library boundary: the provider's per-WebView interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
