package fr.ixvator.domain.messaging.ui.conversation.renderers.extensions

import com.oblera.domain.messaging.model.IntegrationProvider

/**
 * Checks if the integration provider is a primary one.
 */
fun IntegrationProvider.isPrimary(): Boolean = this.name.contains("fr.ixvator.direct_purchase")
