/*
 * Returns the user's integration configurations by delegating to
 * retrieveIntegrationConfigurations, exactly as syncInfoIntegrationsAsync does.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult

internal suspend fun MessagingConversationRepositoryImplOld.syncNewMessagesRetrieveIntegrations(userId: String): ConfigurationsApiResult {
    return retrieveIntegrationConfigurations(userId)
}
