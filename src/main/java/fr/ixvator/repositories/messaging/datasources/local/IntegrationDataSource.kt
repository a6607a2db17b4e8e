/*
 * Contract for storing integration configurations and integration rows, plus a check for
 * configuration names missing from the store.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity

interface IntegrationDataSource {
    suspend fun configurationsNotAvailable(
        names: List<String>
    ): Boolean

    suspend fun insertConfigurations(
        configurations: List<IntegrationConfigurationEntity>
    )

    suspend fun upsertIntegrations(
        integrations: List<IntegrationEntity>
    )
}
