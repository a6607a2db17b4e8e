/*
 * Builds a new provider list in the order of the given configuration integrations. Each existing
 * provider whose name matches is updated, and a new provider is created when none matches.
 * Providers missing from the configuration are left out.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider

class UpdateIntegrationProviderList constructor(
    private val integrationProviders: List<IntegrationProvider>? = null,
    private val generator: IntegrationProviderGenerator
) {
    @Suppress("MemberVisibilityCanBePrivate")
    fun execute(configurationIntegrations: List<Integration>) =
            mutableListOf<IntegrationProvider>().apply {
                configurationIntegrations.forEach { newIntegration ->
                    var integrationExist = false
                    // Every matching provider is updated and added, so two existing providers with
                    // one name give two entries. A null list means every integration is created
                    // new.
                    integrationProviders?.forEach {
                        if (it.name == newIntegration.name) {
                            add(generator.updateIntegrationProvider(it, newIntegration))
                            integrationExist = true
                        }
                    }
                    if (!integrationExist) {
                        add(generator.createIntegrationProvider(newIntegration))
                    }
                }
            }
}
