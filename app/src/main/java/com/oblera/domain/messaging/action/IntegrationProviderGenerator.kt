/*
 * Turns an Integration into an IntegrationProvider, either creating a new provider or producing
 * one from an existing provider.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider

interface IntegrationProviderGenerator {
    fun createIntegrationProvider(integration: Integration): IntegrationProvider
    fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration): IntegrationProvider
}
