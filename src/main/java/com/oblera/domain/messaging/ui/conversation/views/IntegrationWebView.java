/*
 * WebViewClient for an integration page shown in a fragment with a progress bar. Navigation to the
 * configured callback URL ends the flow: the fragment is told to close, the integration listeners
 * run, and the WebView does not load that URL. Any other navigation hides the WebView until the
 * page finishes, at which point the WebView is shown and the progress bar hidden.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

public class IntegrationWebView extends WebViewClient {

    private final IntegrationWebViewFragment integrationWebViewFragment;

    private final ProgressBar progressBar;

    private final String integrationCallbackUrl;

    @NonNull
    private IntegrationListenerManager integrationListenerManager;


    public IntegrationWebView(
            IntegrationWebViewFragment integrationWebViewFragment,
            ProgressBar progressBar,
            String integrationCallbackUrl) {
        this.integrationWebViewFragment = integrationWebViewFragment;
        this.progressBar = progressBar;
        this.integrationCallbackUrl = integrationCallbackUrl;
        integrationListenerManager = MessagingUI.INSTANCE.getObjectLocator().provideIntegrationListenerManager();
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (ObjectsUtilsKt.areEquals(url, integrationCallbackUrl)) {
            integrationWebViewFragment.onClosedClicked();
            integrationListenerManager.execute();
            // Returning true stops the WebView from loading the callback URL.
            return true;
        }

        view.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.setVisibility(View.VISIBLE);
        // The progress bar is only hidden here; nothing in this class shows it again for later
        // pages.
        progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }
}
