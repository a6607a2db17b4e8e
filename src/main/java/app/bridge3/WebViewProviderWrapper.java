/*
 * Holds one WebView provider boundary object in a final field for later calls.
 */
package app.bridge3;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderWrapper {
    public final WebViewProviderBoundaryInterface provider;

    public WebViewProviderWrapper(WebViewProviderBoundaryInterface boundaryInterface) {
        this.provider = boundaryInterface;
    }
}
