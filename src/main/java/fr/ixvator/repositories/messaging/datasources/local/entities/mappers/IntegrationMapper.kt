/*
 * Converts stored integration rows into messaging-core integration models. Each integration keeps
 * its completed flag and name, and its actions are mapped one by one in their stored order.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import fr.ixvator.libraries.messagingcore.Integration
import fr.ixvator.libraries.messagingcore.IntegrationAction
import fr.ixvator.libraries.messagingcore.ItemIntegration
import fr.ixvator.repositories.messaging.datasources.local.daos.ConversationIntegration
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationActionEntity

fun fr.ixvator.repositories.messaging.datasources.local.daos.Integration.toIntegration() = Integration(
    completed = this.detail.completed,
    name = this.detail.name,
    integrationActions = this.integrationActions.map { it.toIntegrationActions() }
)

private fun IntegrationActionEntity.toIntegrationActions() = IntegrationAction(
    label = this.label,
    hRef = this.hRef,
    primary = this.primary
)

internal fun List<ConversationIntegration>.toItemIntegrations(): List<ItemIntegration> {
    // Only each row's configuration is read: initialCtaText becomes the button text and the
    // configuration name becomes the button action, and an empty list gives an empty list.
    return this.map { it.configuration }.map { configuration ->
        ItemIntegration(
            buttonText = configuration.initialCtaText,
            buttonAction = configuration.name
        )
    }
}
