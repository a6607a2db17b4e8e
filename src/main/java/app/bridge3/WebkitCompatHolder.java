/*
 * Builds one shared ApiRepositoryAdapter at class load around the provider's webkit-to-compat
 * converter.
 */
package app.bridge3;

import app.media.processing.ApiRepositoryAdapter;

public abstract class WebkitCompatHolder {
    public static final ApiRepositoryAdapter converter =
            new ApiRepositoryAdapter(
                    29, WebViewProviderLoader.factory.getWebkitToCompatConverter());
}
