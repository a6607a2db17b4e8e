/*
 * Pairs one conversation_integrations row with the integration_configurations row whose name
 * equals its integrationName, and the configuration is non-nullable.
 */
package app.attachments2

import androidx.room.Embedded
import androidx.room.Relation
import app.entity.ConversationIntegrationsEntity
import app.entity.IntegrationConfigurationEntity

data class ConversationIntegration(
    @Embedded
    val detail: ConversationIntegrationsEntity,
    @Relation(
        parentColumn = "integrationName",
        entityColumn = "name",
    )
    val configuration: IntegrationConfigurationEntity,
)
