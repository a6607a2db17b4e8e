/*
 * Hosts Compose content in a Hilt-injected fragment. Hilt supplies webViewHelper, and viewModels()
 * scopes the WebViewViewModel to this fragment. onCreateView returns a ComposeView whose content
 * comes from WebViewContentLambda, which is given this fragment. getTheme returns a fixed style
 * resource id.
 */
package fr.ixvator.features.messagingconversation.ui.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composables.ComposableContent
import compose.ComposeViews
import dagger.hilt.android.AndroidEntryPoint
import helpers.WebViewHelper
import javax.inject.Inject
import app.ui.lambdas2.WebViewContentLambda
import webview.WebViewViewModel

@AndroidEntryPoint
class MessagingWebViewDialogFragment : Hilt_MessagingWebViewDialogFragment() {

    @Inject
    lateinit var webViewHelper: WebViewHelper

    val viewModelLazy: WebViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViews.createComposeView(
            this,
            ComposableContent(WebViewContentLambda(this, 0), true, 1380193535),
        )
    }

    override fun getTheme(): Int {
        return 2132148717
    }
}
