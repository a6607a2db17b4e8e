package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.model.IntegrationIcon

/**
 * Supplies the icons of the integrations; null when the app gives none.
 */
interface MessagingIntegrationIconProvider {
    fun getIntegrationIcons(): List<IntegrationIcon>?
}
