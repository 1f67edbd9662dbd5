package webviewsupport;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The app-side face of the WebView provider's support-library factory. */
public interface WebViewFactory {
    String[] getSupportedFeatures();

    /**
     * Gives the provider-side boundary object for the given WebView.
     */
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
