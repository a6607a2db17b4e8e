/*
 * Describes an integration entry and chooses the dialog fragment that opens it.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import androidx.fragment.app.DialogFragment

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment

internal data class MessagingIntegrationProvider(
    override val iconUrl: String? = null,
    override val customClientIcon: Int? = null,
    override val name: String,
    override val displayName: String,
    override val isHtml: Boolean = false,
    override val initialCtaText: String?,
    private val fragment: DialogFragment? = null
) : IntegrationProvider {
    /**
     * Returns the supplied fragment when the entry is not HTML, or when that fragment is already
     * an IntegrationWebViewFragment. Otherwise, including when no fragment was given, each read
     * builds a new IntegrationWebViewFragment. For example, isHtml true with a plain
     * DialogFragment yields a new web view fragment.
     */
    override val provideIntegrationFragment: DialogFragment get() {
        // Fragment override is not expected here when it needs to be opened as a WebView
        val shouldShowWebViewFragment = !isHtml || fragment is IntegrationWebViewFragment

        if (shouldShowWebViewFragment && fragment != null) {
            return fragment
        }
        return IntegrationWebViewFragment()
    }
}
