/*
 * Pairs a conversation_integrations row with the configuration row whose name equals its
 * integrationName, so callers get both in one Room result.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Embedded
import androidx.room.Relation
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity

data class ConversationIntegration(
    @Embedded
    val detail: ConversationIntegrationsEntity,

    @Relation(
        parentColumn = "integrationName",
        entityColumn = "name",
    )
    val configuration: IntegrationConfigurationEntity,
)
