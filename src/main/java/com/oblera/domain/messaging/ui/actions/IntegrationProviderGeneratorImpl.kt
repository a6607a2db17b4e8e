/*
 * Builds MessagingIntegrationProvider instances from Integration data. Each one gets a local icon
 * that GetIconForIntegration looks up by name.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingIntegrationProvider

class IntegrationProviderGeneratorImpl(private val getIconForIntegration: GetIconForIntegration) : IntegrationProviderGenerator {


    /**
     * Returns a new provider rather than changing the old one. It keeps the old provider's name,
     * display name and fragment supplier, and takes the icon URL, HTML flag and initial CTA text
     * from the integration.
     */
    override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration): IntegrationProvider {
        return MessagingIntegrationProvider(integration.getIconUrl(),
                getIconForIntegration.execute(integrationProvider.name),
                integrationProvider.name,
                integrationProvider.displayName,
                integration.isHtml,
                integration.getInitialCtaText(),
                integrationProvider.getProvideIntegrationFragment())
    }

    /**
     * Takes every value from the integration and, unlike the update path, passes no fragment
     * supplier.
     */
    override fun createIntegrationProvider(integration: Integration): IntegrationProvider {
        return MessagingIntegrationProvider(integration.getIconUrl(),
                getIconForIntegration.execute(integration.name),
                integration.name,
                integration.displayName,
                integration.isHtml,
                integration.getInitialCtaText()
        )
    }
}
