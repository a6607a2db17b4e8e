/*
 * Room-backed IntegrationDataSource that forwards each call to the database's integrationDao.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity
import javax.inject.Inject

class IntegrationDataSourceImpl @Inject constructor(
    val database: MessagingDatabase
) : IntegrationDataSource {
    /**
     * any stops at the first name the DAO reports absent and returns true; an empty list gives
     * false; each name costs its own query.
     */
    override suspend fun configurationsNotAvailable(names: List<String>): Boolean {
        return names.any {
            !database.integrationDao.configurationExists(it)
        }
    }

    override suspend fun insertConfigurations(configurations: List<IntegrationConfigurationEntity>) {
        database.integrationDao.insertIntegrationsConfiguration(configurations)
    }

    /**
     * One DAO call per entity, made in list order.
     */
    override suspend fun upsertIntegrations(integrations: List<IntegrationEntity>) {
        integrations.forEach {
            database.integrationDao.upsertIntegration(it)
        }
    }
}
