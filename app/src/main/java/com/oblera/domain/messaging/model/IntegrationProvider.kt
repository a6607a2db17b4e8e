/*
 * Describes a launchable integration and the dialog fragment that opens it, and supplies list-diff
 * checks. The title falls back to displayName whenever initialCtaText is null or empty.
 */
package com.oblera.domain.messaging.model

import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.ui.utils.Diff

interface IntegrationProvider : Diff<IntegrationProvider>{

    val name: String
    val displayName: String
    val initialCtaText: String?
    val title: String
        get() = if (initialCtaText.isNullOrEmpty()) displayName else initialCtaText!!
    val iconUrl: String?
    val customClientIcon: Int?
    val isHtml: Boolean
    val provideIntegrationFragment: DialogFragment

    /**
     * Identity is the name alone; a null newItem never matches.
     */
    override fun areItemsTheSame(newItem: IntegrationProvider?): Boolean {
        return newItem?.name == this.name
    }

    /**
     * customClientIcon and the fragment are not compared, so changing only those is not a content
     * change.
     */
    override fun areContentsTheSame(newItem: IntegrationProvider?): Boolean {
        return newItem != null
                && newItem.name == this.name
                && newItem.displayName == this.displayName
                && newItem.iconUrl == this.iconUrl
                && newItem.isHtml == this.isHtml
                && newItem.initialCtaText == this.initialCtaText
    }
}
