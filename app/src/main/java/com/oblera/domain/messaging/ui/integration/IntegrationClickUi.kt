package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider

/**
 * The screen that opens an integration's flow (its web view) when the user clicks an
 * integration, an integration action or an integration message's link.
 */
interface IntegrationClickUi {
    fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationFlow: String, integrationCallback: String)
}
