/*
 * Fallback integration-icon provider whose icon list is always null, not an empty list.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.model.IntegrationIcon

class DefaultMessagingIntegrationIconProvider : MessagingIntegrationIconProvider {
    override fun getIntegrationIcons(): List<IntegrationIcon>? {
        return null
    }
}
