/*
 * Extension on the old conversation repository that returns a user's integration configurations by
 * delegating directly to retrieveIntegrationConfigurations.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult

internal suspend fun MessagingConversationRepositoryImplOld.syncInfoIntegrationsAsync(userId: String): ConfigurationsApiResult {
    return retrieveIntegrationConfigurations(userId)
}
