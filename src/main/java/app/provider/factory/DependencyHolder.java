/*
 * Holds a SearchRepository and a WebViewLauncher, both set once by the constructor and exposed as
 * public final fields.
 */
package app.provider.factory;

import app.search.SearchRepository;
import app.webview.WebViewLauncher;

public final class DependencyHolder {
    public final SearchRepository searchRepository;
    public final WebViewLauncher webViewLauncher;

    public DependencyHolder(SearchRepository searchRepository, WebViewLauncher webViewLauncher) {
        this.searchRepository = searchRepository;
        this.webViewLauncher = webViewLauncher;
    }
}
