/*
 * Looks up the icon resource for an integration provider name in an optional list of name-to-icon
 * pairs.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.model.IntegrationIcon

class GetIconForIntegration(private val integrationIcons: List<IntegrationIcon>? = null) {
    fun execute(integrationProviderName: String): Int? {
        // A null list or no matching name yields null, and the first match wins.
        integrationIcons?.forEach {
            if (integrationProviderName == it.integrationName) {
                return it.integrationIcon
            }
        }
        return null
    }
}
